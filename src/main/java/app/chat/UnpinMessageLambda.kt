/*
 * Unpins one message through the repository. On success it drops that message from the pinned list
 * in the UI state; on failure it puts the error text into messageText.
 */
package app.chat

import kotlinx.coroutines.flow.update

class UnpinMessageLambda(private val viewModel: ChatViewModel, private val id: String) {
    suspend operator fun invoke() {
        val result = viewModel.chatRepository.unpinChatMessage(viewModel.chatId.toLong(), id.toLong())
        if (result.isSuccess) {
            viewModel.mutableUiState.update { it.copy(pinnedMessages = it.pinnedMessages.filter { message -> message.id != id }) }
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.mutableUiState.update { it.copy(messageText = error.message ?: "Failed to unpin message") }
        }
    }
}
