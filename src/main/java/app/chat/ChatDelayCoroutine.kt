/*
 * Sends a stopped-typing indicator for this chat; chatId must parse as a Long.
 */
package app.chat

internal suspend fun ChatViewModel.cancelDraft() {
    chatRepository.sendTypingIndicator(chatId.toLong(), false)
}
