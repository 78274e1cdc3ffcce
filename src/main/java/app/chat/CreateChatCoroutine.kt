/*
 * Runs one chat-creation request for the selected ids and records its progress, the new chat id or
 * an error in the view model's shared state.
 */
package app.chat

import kotlinx.coroutines.flow.update

class CreateChatCoroutine(
    private val viewModel: app.chat.SearchViewModel,
    private val selectedIds: List<Long>,
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        // Resetting error drops any message left by an earlier failed attempt.
        state.update { it.copy(isCreating = true, error = null) }
        val result = viewModel.chatRepository.createChat(selectedIds, null)
        result.onSuccess { chat ->
            state.update { it.copy(isCreating = false, createdChatId = chat.chatId) }
        }
        result.onFailure { e ->
            state.update { it.copy(isCreating = false, error = e.message ?: "Failed to create chat") }
        }
    }
}
