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
    private val chatRepository: ChatRepository,
    private val userRepository: UserRepository,
    private val searchRepository: SearchRepository,
) : ViewModel() {
    
    private val _state = MutableStateFlow(NewChatUiState())
    val uiState = _state.asStateFlow()
    
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            // Friends load once, when the model is created; on failure the list keeps its initial
            // value.
            userRepository.getFriends().onSuccess { friends ->
                _state.update { it.copy(friends = friends) }
            }
        }
    }

    suspend fun search(query: String) {
        _state.update { it.copy(isSearching = true) }
        // Fetches only the first page: at most 20 users from offset 0.
        searchRepository.searchUsers(query, limit = 20, offset = 0)
            .onSuccess { result ->
                _state.update {
                    it.copy(
                        searchResults = result.users,
                        isSearching = false,
                    )
                }
            }
            .onFailure {
                // On failure only the flag is cleared, so the previous searchResults stay on
                // screen.
                _state.update { it.copy(isSearching = false) }
            }
    }
}
