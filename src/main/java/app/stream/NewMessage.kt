/*
 * Chat event carrying a newly arrived ChatMessage2 and its chat id.
 */
package app.stream

import app.brivivia.ChatMessage2

data class NewMessage(val chatId: String, val message: ChatMessage2) : ChatEvent()
