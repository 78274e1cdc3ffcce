/*
 * Chat event carrying an edited message's ids and its replacement ChatMessage2.
 */
package app.stream

import app.brivivia.ChatMessage2

data class MessageEdited(val chatId: String, val messageId: String, val message: ChatMessage2) : ChatEvent()
