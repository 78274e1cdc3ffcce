/*
 * Loads the page of messages at the cursor given by the source message's id and appends it to the
 * UI state, with isSending set for the duration of the request.
 */
package app.chat

import app.brivivia.ChatMessage2
import kotlinx.coroutines.flow.update

internal class FetchAndMergeItems(
    private val owner: ChatViewModel,
    private val source: ChatMessage2
) {
    suspend fun run() {
        owner.mutableUiState.update { it.copy(isSending = true) }
        
        // This is read after the flag update, so the repository gets the latest currentUserId and
        // chatUsers.
        val currentState = owner.mutableUiState.value
        val result = owner.chatRepository.listChatMessages(
            chatId = owner.chatId.toLong(),
            currentUserId = currentState.currentUserId,
            usersMap = currentState.chatUsers,
            cursor = source.id
        )
        
        // New messages are appended after the existing ones: 20 held plus a 20-item page gives 40.
        // hasMore comes from the page.
        result
            .onSuccess { (newMessages, hasMore) ->
                owner.mutableUiState.update { state ->
                    state.copy(
                        messages = state.messages + newMessages,
                        isSending = false,
                        hasMore = hasMore
                    )
                }
            }
        
        // A failure only clears isSending. The messages and the error field stay unchanged.
        if (result.isFailure) {
            owner.mutableUiState.update { state ->
                state.copy(isSending = false)
            }
        }
    }
}
