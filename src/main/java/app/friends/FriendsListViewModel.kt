/*
 * Owns the friends screen state as one MutableStateFlow and exposes it read-only through uiState.
 * On creation it starts two independent loads, one for the friends list and one for pending
 * requests, and each raises its own loading flag and then writes either its result or an error
 * message. User actions are each handed to a job object launched in viewModelScope; the jobs read
 * and write _uiState directly, which is why it is internal. Every writer updates through a
 * compare-and-set loop so concurrent loads and jobs don't drop each other's fields.
 */
package app.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.toUser2
import repository.FriendRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendsListViewModel(
    val friendRepository: FriendRepository,
): ViewModel() {
    /**
     * Starts with empty lists, no loading flags and no messages, so the screen renders empty until
     * the loads report back.
     */
    internal val _uiState = MutableStateFlow(
        FriendsListUiState(
            friends = emptyList(),
            pendingRequests = emptyList(),
            isLoadingFriends = false,
            isLoadingRequests = false,
            isProcessingRequest = null,
            error = null,
            successMessage = null,
        ),
    )
    val uiState: StateFlow<FriendsListUiState> = _uiState.asStateFlow()

    init {
        // Load the friends list
        viewModelScope.launch {
            // Clears any earlier error while raising the flag; the retry loop re-reads the value
            // if another writer changed it, so fields set by the parallel requests load survive.
            var current = _uiState.value
            while (!_uiState.compareAndSet(
                    current,
                    current.copy(isLoadingFriends = true, error = null),
                )
            ) {
                current = _uiState.value
            }
            friendRepository.getBlockedUsers()
                .onSuccess { friends ->
                    do {
                        current = _uiState.value
                    } while (!_uiState.compareAndSet(
                            current,
                            current.copy(
                                friends = friends.flatten().map { it.toUser2() },
                                isLoadingFriends = false,
                            ),
                        )
                    )
                }
                .onFailure { e ->
                    do {
                        current = _uiState.value
                    } while (!_uiState.compareAndSet(
                            current,
                            current.copy(
                                isLoadingFriends = false,
                                error = e.message,
                            ),
                        )
                    )
                }
        }
        // Load the pending friend requests
        viewModelScope.launch {
            // Unlike the friends load this leaves error untouched; both loads share that one
            // field, so when both fail the later failure's message is the one kept.
            var current = _uiState.value
            while (!_uiState.compareAndSet(current, current.copy(isLoadingRequests = true))) {
                current = _uiState.value
            }
            friendRepository
                .getCurrentUser()
                .onSuccess { requests ->
                    do {
                        current = _uiState.value
                    } while (!_uiState.compareAndSet(
                            current,
                            current.copy(
                                pendingRequests = requests,
                                isLoadingRequests = false,
                            ),
                        )
                    )
                }.onFailure { e ->
                    do {
                        current = _uiState.value
                    } while (!_uiState.compareAndSet(
                            current,
                            current.copy(
                                isLoadingRequests = false,
                                error = e.message,
                            ),
                        )
                    )
                }
        }
    }

    /**
     * Each action builds a fresh job per call and returns at once; the outcome appears only
     * through uiState.
     */
    fun removeFriend(userId: String) {
        viewModelScope.launch { RemoveFriendJob(this@FriendsListViewModel, userId)() }
    }

    fun acceptRequest(requestId: String) {
        viewModelScope.launch { AcceptFriendRequestJob(this@FriendsListViewModel, requestId)() }
    }

    fun rejectRequest(requestId: String) {
        viewModelScope.launch { RejectFriendRequestJob(this@FriendsListViewModel, requestId)() }
    }
}
