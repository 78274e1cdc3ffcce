/*
 * Message-deletion event with a nullable chat id, a required JSON payload and a timestamp.
 */
package app.stream

import kotlinx.serialization.json.JsonObject

data class MessageDeleteEvent(
    val chatId: String?,
    val data: JsonObject,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "MessageDelete(chatId=$chatId, data=$data, ts=$ts)"
}
