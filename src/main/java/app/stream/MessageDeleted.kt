/*
 * Chat event carrying the chat and message ids of a deletion.
 */
package app.stream

data class MessageDeleted(val chatId: String, val messageId: String) : ChatEvent()
