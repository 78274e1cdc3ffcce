/*
 * Holds search state for one chat, whose chatId is read from the SavedStateHandle. On creation it
 * loads the first value of userIdFlow into currentQuery. debouncedSearch waits 300 ms and then
 * asks the repository for up to 50 matches. The result or the error message is written into
 * mutableUiState, which is exposed read-only as uiState.
 */
package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import app.brivivia.ChatRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatSearchViewModel(
    private val chatRepository: ChatRepository,
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var currentQuery: String = ""

    private val chatId: String = savedStateHandle["chatId"] ?: ""

    internal val mutableUiState = MutableStateFlow(
        ChatSearchUiState(
            chatId = chatId,
            query = "",
            results = emptyList(),
            isSearching = false,
            hasSearched = false,
            error = null
        )
    )

    val uiState: StateFlow<ChatSearchUiState> = mutableUiState.asStateFlow()

    internal var searchJob: Job? = null
    private val debounceMillis = 300L

    init {
        viewModelScope.launch {
            // A null user id is stored as blank, which makes performSearch do nothing.
            currentQuery = authRepository.userIdFlow.first() ?: ""
        }
    }

    // Waits for the debounce interval before running the search.
    internal suspend fun debouncedSearch(query: String) {
        // delay can be cancelled, so cancelling the calling coroutine during the wait means the
        // search never runs.
        delay(debounceMillis)
        performSearch(query)
    }

    private suspend fun performSearch(query: String) {
        // The search is skipped silently until a chat id is present and the user id has loaded.
        if (chatId.isBlank() || currentQuery.isBlank()) return

        // Any error from an earlier search is cleared as the new one starts.
        mutableUiState.update { it.copy(isSearching = true, error = null) }
        // chatId must be numeric, because toLong throws on any other text.
        chatRepository.searchChatMessages(chatId.toLong(), query, currentQuery, 50)
            .onSuccess { results ->
                mutableUiState.update {
                    it.copy(
                        results = results,
                        isSearching = false,
                        hasSearched = true
                    )
                }
            }
            .onFailure { error ->
                mutableUiState.update {
                    // On failure the earlier results are kept and only the flags and error change.
                    it.copy(
                        isSearching = false,
                        hasSearched = true,
                        error = error.message ?: "Search failed"
                    )
                }
            }
    }
}
