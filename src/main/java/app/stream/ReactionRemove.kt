/*
 * Chat event for a removed reaction, with its raw JSON payload and timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class ReactionRemove(
    val chatId: String?,
    val data: JsonObject,
    val ts: Long
) : ChatEvent()
