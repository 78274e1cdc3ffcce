/*
 * Chat event for an unpin in a chat, with its raw JSON payload.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class Unpin(
    val chatId: String?,
    val data: JsonObject,
    val ts: Long
) : ChatEvent()
