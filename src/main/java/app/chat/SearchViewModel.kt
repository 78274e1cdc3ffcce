/*
 * Keeps the search screen's state in one MutableStateFlow, which outside code reads only through
 * uiState. When the view model is created it loads the friends list once. search() sets the
 * searching flag, requests the first 20 matching users and stores them, or on failure just clears
 * the flag.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.ChatRepository
import repository.UserRepository
import repository.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    internal val chatRepository: ChatRepository,
    internal val userRepository: UserRepository,
    private val searchRepository: SearchRepository,
) : ViewModel() {
    
    internal val state = MutableStateFlow(NewChatUiState("", emptyList(), emptyList(), emptySet(), false, false, false, null, null))
    val uiState = state.asStateFlow()
    
    internal var searchJob: Job? = null

    init {
        // If getFriends fails, friends stays the empty list from the initial state.
        viewModelScope.launch {
            userRepository.getFriends().onSuccess { friends ->
                state.update { it.copy(friends = friends) }
            }
        }
    }

    suspend fun search(query: String) {
        // The flag is set before the request, so it stays true while the call suspends.
        state.update { it.copy(isSearching = true) }
        searchRepository.searchUsers(query, limit = 20, offset = 0)
            .onSuccess { result ->
                state.update {
                    it.copy(
                        searchResults = result.users,
                        isSearching = false,
                    )
                }
            }
            .onFailure {
                // A failed search leaves the previous searchResults in place and only resets the
                // flag.
                state.update { it.copy(isSearching = false) }
            }
    }
}
