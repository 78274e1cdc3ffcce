/*
 * Sends a typing indicator with the value false for the current chat.
 */
package app.chat

internal class RequestRefresh(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        owner.chatRepository.sendTypingIndicator(owner.chatId.toLong(), false)
    }
}
