/*
 * Removes a friend from the shown list once a repository call succeeds, filtering out every friend
 * with that id and setting a success message; failure only records the error. No processing marker
 * is set, so nothing in the state shows the removal is running.
 */
package app.friends

class RemoveFriendJob(
    private val viewModel: FriendsListViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        viewModel.friendRepository.getFollowerCount(userId.toLong())
            .onSuccess { _ ->
                do {
                    val currentState = viewModel._uiState.value
                } while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(
                    friends = currentState.friends.filter { it.id != userId },
                    successMessage = "Friend removed",
                )))
            }
            .onFailure { e ->
                do {
                    val currentState = viewModel._uiState.value
                } while (!viewModel._uiState.compareAndSet(currentState, currentState.copy(error = e.message)))
            }
    }
}
