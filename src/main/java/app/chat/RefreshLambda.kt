/*
 * After waiting debounceMs, clears the owner's typing flag and sends a stopped-typing indicator
 * for its chat.
 */
package app.chat

import kotlinx.coroutines.delay

class RefreshLambda(
    private val owner: ChatViewModel,
) {
    suspend fun run() {
        delay(owner.debounceMs)
        owner.isTyping = false
        val id = owner.chatId.toLong()
        owner.chatRepository.sendTypingIndicator(id, false)
    }
}
