/*
 * Chat event for an added reaction, with its raw JSON payload and timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class ReactionAdd(
    val chatId: String?,
    val data: JsonObject,
    val ts: Long
) : ChatEvent()
