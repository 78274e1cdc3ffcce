/*
 * Sends one chat message. It first marks the state as sending, clears the input box and turns off
 * the typing indicator. It then either merges the sent message into the list or restores the text
 * with an error.
 */
package app.chat

import app.brivivia.ChatMessage2
import kotlinx.coroutines.flow.update

/**
 * Sends a message and updates the chat state with the result.
 */
suspend fun sendMessageCoroutine(viewModel: ChatViewModel, content: String) {
    viewModel.mutableUiState.update { it.copy(isSending = true, messageText = "") }
    viewModel.chatRepository.sendTypingIndicator(viewModel.chatId.toLong(), false)
    val result = viewModel.chatRepository.sendChatMessage(
        viewModel.chatId.toLong(), content,
        viewModel.mutableUiState.value.currentUserId, null, null,
    )
    // The sent message goes first, and any older copy with the same id is filtered out, so it
    // appears once.
    result.onSuccess { sentMessage: ChatMessage2 ->
        viewModel.mutableUiState.update { state ->
            state.copy(messages = listOf(sentMessage) + state.messages.filter { it.id != sentMessage.id }, isSending = false)
        }
    }
    // On failure, content is put back into messageText, so the cleared input is restored.
    result.onFailure { e ->
        viewModel.mutableUiState.update { state ->
            state.copy(
                isSending = false,
                error = e.message ?: "Failed to send message",
                messageText = content
            )
        }
    }
}
