/*
 * Read-receipt event with nullable chat and user ids and a timestamp.
 */
package app.stream

data class MessageReadEvent(
    val chatId: String?,
    val userId: String?,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "MessageRead(chatId=$chatId, userId=$userId, ts=$ts)"
}
