/*
 * Loads the chat list from the repository once on creation and again whenever loadChatList is
 * called, publishing each stage as a ChatListUiState through a read-only StateFlow. Each load
 * first sets the loading or refreshing flag and clears the error. On success it replaces the
 * chats; on failure it keeps the previous chats and stores an error message.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatListViewModel(
    private val chatRepository: ChatRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChatListUiState())
    val uiState: StateFlow<ChatListUiState> = _uiState.asStateFlow()

    init {
        loadChatList(forceRefresh = false)
    }

    internal fun loadChatList(forceRefresh: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                // The full loading state appears only for a non-forced load with no chats yet. For
                // example, forceRefresh true gives isLoading false and isRefreshing true, so the
                // current list stays visible.
                it.copy(
                    isLoading = !forceRefresh && it.chats.isEmpty(),
                    isRefreshing = forceRefresh,
                    error = null,
                )
            }
            val result = chatRepository.listChats()
            result.onSuccess { chats ->
                _uiState.update {
                    it.copy(
                        chats = chats,
                        isLoading = false,
                        isRefreshing = false,
                    )
                }
            }
            // The success and failure branches are exclusive, so exactly one of the two updates
            // clears both flags.
            result.exceptionOrNull()?.let { exception ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = exception.message ?: "Failed to load chats",
                    )
                }
            }
        }
    }
}
