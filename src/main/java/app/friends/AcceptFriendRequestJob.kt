/*
 * Runs one accept action against the friends view model's shared state: it marks the id as being
 * processed, calls the repository, and on success drops the matching pending request, sets a
 * success message and launches a friends-list reload. Every state change goes through a
 * compare-and-set retry loop on the view model's _uiState, so writes that other coroutines make in
 * between are kept rather than overwritten. The reload is launched rather than awaited, so invoke
 * returns before the new list arrives.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import app.mapping.toUser2
import kotlinx.coroutines.launch

class AcceptFriendRequestJob(
    private val viewModel: FriendsListViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        var currentState = viewModel._uiState.value
        // Retries with a freshly read state whenever another writer replaced the value between the
        // read and the set; compareAndSet compares by data class equality.
        while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(isProcessingRequest = userId))) {
            currentState = viewModel._uiState.value
        }

        // toLong throws NumberFormatException for a non-numeric id before either branch runs, so
        // isProcessingRequest is left set.
        viewModel.friendRepository.getUser(userId.toLong())
            .onSuccess { _ ->
                do {
                    currentState = viewModel._uiState.value
                } while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(
                    pendingRequests = currentState.pendingRequests.filter { it.id != userId },
                    isProcessingRequest = null,
                    successMessage = "Friend request accepted",
                )))

                // Reload the friends list so the accepted user appears in it
                viewModel.viewModelScope.launch {
                    // This runs in viewModelScope, not in the caller's coroutine, so it keeps
                    // going after invoke has returned.
                    var innerState = viewModel._uiState.value
                    while (!viewModel._uiState.compareAndSet(innerState, innerState.copy(isLoadingFriends = true, error = null))) {
                        innerState = viewModel._uiState.value
                    }

                    viewModel.friendRepository.getBlockedUsers()
                        .onSuccess { friendsList ->
                            do {
                                innerState = viewModel._uiState.value
                            } while (!viewModel._uiState.compareAndSet(innerState, innerState.copy(
                                friends = friendsList.flatten().map { it.toUser2() },
                                isLoadingFriends = false,
                            )))
                        }
                        .onFailure { e ->
                            do {
                                innerState = viewModel._uiState.value
                            } while (!viewModel._uiState.compareAndSet(innerState, innerState.copy(
                                isLoadingFriends = false,
                                error = e.message,
                            )))
                        }
                }
            }
            .onFailure { e ->
                do {
                    currentState = viewModel._uiState.value
                } while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(
                    isProcessingRequest = null,
                    error = e.message,
                )))
            }
    }
}
