/*
 * Chat event marking that a user stopped typing in a chat.
 */
package app.stream

data class TypingStop(
    val chatId: String?,
    val userId: String?,
    val ts: Long
) : ChatEvent()
