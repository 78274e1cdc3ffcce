/*
 * Refreshes the chat name and users, then loads the first page of messages. The chat info is
 * refreshed in the calling coroutine, but the messages load in a separate coroutine on
 * viewModelScope, so run can return before they arrive. On success the page replaces the list and
 * the chat is marked read; on failure an error text is stored.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.profile2.User2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RefreshAndLoad(
    private val owner: ChatViewModel
) {
    suspend fun run() {
        owner.mutableUiState.update { it.copy(isLoading = true, error = null) }

        // Refresh chat info so renames/membership changes are reflected
        owner.chatRepository.getChatWithMembers(owner.chatId.toLong())
            .getOrNull()?.let { chatWithMembers ->
                owner.mutableUiState.update { 
                    // A null name becomes an empty string, and the users replace the whole map.
                    it.copy(chatName = chatWithMembers.chat.name ?: "", chatUsers = chatWithMembers.users as Map<String, User2>) 
                }
            }
            
        // With a blank chatId no messages are requested and no error is set.
        if (owner.chatId.isNotBlank()) {
            owner.viewModelScope.launch {
                owner.mutableUiState.update { state -> state.copy(isLoading = true, error = null) }
                
                val chatIdLong = owner.chatId.toLong()
                // This is read inside the launched coroutine, after the chat-info update above, so
                // the refreshed chatUsers reach the repository call.
                val currentState = owner.mutableUiState.value
                
                // No cursor is passed, so the result replaces the message list instead of being
                // appended.
                owner.chatRepository.listChatMessages(
                    chatId = chatIdLong,
                    currentUserId = currentState.currentUserId,
                    usersMap = currentState.chatUsers
                )
                    .onSuccess { (msgs, hasMore) ->
                        owner.mutableUiState.update { state ->
                            state.copy(
                                messages = msgs,
                                isLoading = false,
                                hasMore = hasMore
                            )
                        }
                        // Marks the chat read up to the id of the list's first message. An empty
                        // page marks nothing.
                        msgs.firstOrNull()?.let { newestLoaded ->
                            owner.chatRepository.markChatRead(owner.chatId.toLong(), newestLoaded.id.toLong())
                        }
                    }
                    .onFailure { error ->
                        owner.mutableUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                error = error.message ?: "Failed to load messages"
                            )
                        }
                    }
            }
        }
    }
}
