/*
 * Fetches the chat's pinned messages and stores them in the UI state. On failure the state is left
 * untouched.
 */
package app.chat

import kotlinx.coroutines.flow.update

internal class LoadListItems(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        owner.chatRepository.getPinnedMessages(owner.chatId.toLong())
            .onSuccess { pinned ->
                owner.mutableUiState.update { 
                    it.copy(pinnedMessages = pinned) 
                }
            }
    }
}
