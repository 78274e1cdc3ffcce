/*
 * Chat event recording which user read which message in a chat.
 */
package app.stream

data class MessageRead(val chatId: String, val messageId: String, val userId: String) : ChatEvent()
