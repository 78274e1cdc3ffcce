/*
 * Like event with nullable post id, user id and JSON payload, plus a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class LikeEvent(
    val postId: String?,
    val userId: String?,
    val data: JsonObject?,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "Like(postId=$postId, userId=$userId, data=$data, ts=$ts)"
}
