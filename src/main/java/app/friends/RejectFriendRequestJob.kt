/*
 * Rejects one pending request: marks the id as processing, calls the repository, and on success
 * drops every pending entry with that id and clears the marker; on failure it clears the marker
 * and records the error message. Unlike accepting, success sets no message and reloads nothing.
 */
package app.friends

class RejectFriendRequestJob(
    private val viewModel: FriendsListViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        var currentState = viewModel._uiState.value
        while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(isProcessingRequest = userId))) {
            currentState = viewModel._uiState.value
        }

        // A non-numeric id makes toLong throw before either branch runs.
        viewModel.friendRepository.getUserSummary(userId.toLong())
            .onSuccess { _ ->
                do {
                    currentState = viewModel._uiState.value
                } while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(
                    pendingRequests = currentState.pendingRequests.filter { it.id != userId },
                    isProcessingRequest = null,
                )))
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
