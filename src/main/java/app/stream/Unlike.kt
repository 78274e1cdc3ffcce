/*
 * Chat event for a like removed from a post; its payload may be null.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class Unlike(
    val postId: String?,
    val userId: String?,
    val data: JsonObject?,
    val ts: Long
) : ChatEvent()
