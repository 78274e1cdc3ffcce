package app.chat

import app.model.MessageData
import kotlinx.coroutines.flow.update

/**
 * Sends a message and updates the chat state with the result.
 */
suspend fun sendMessageCoroutine(viewModel: ChatViewModel, content: String) {
    // Input is cleared before the network call so the field empties at once. The failure branch
    // puts the content back.
    viewModel._uiState.update { it.copy(isSending = true, messageInput = "") }
    viewModel.chatRepository.sendTypingIndicator(viewModel.chatId.toLong(), false)
    val result = viewModel.chatRepository.sendChatMessage(
        viewModel.chatId.toLong(), content,
        viewModel._uiState.value.currentUserId, null, null,
    )
    result.onSuccess { sentMessage: MessageData ->
        viewModel._uiState.update { state ->
            state.copy(messages = state.messages + listOf(sentMessage), isSending = false)
        }
    }
    // If the exception has no message, a fixed text is shown instead.
    result.onFailure { e ->
        viewModel._uiState.update { state ->
            state.copy(
                isSending = false,
                error = e.message ?: "Failed to send message",
                messageInput = content
            )
        }
    }
}
