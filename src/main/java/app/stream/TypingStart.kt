/*
 * Chat event marking that a user began typing in a chat.
 */
package app.stream

data class TypingStart(
    val chatId: String?,
    val userId: String?,
    val ts: Long
) : ChatEvent()
