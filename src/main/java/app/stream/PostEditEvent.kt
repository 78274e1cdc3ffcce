/*
 * Post-edit event with a nullable post id, a required JSON payload and a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class PostEditEvent(
    val postId: String?,
    val data: JsonObject,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "PostEdit(postId=$postId, data=$data, ts=$ts)"
}
