package app.home

import kotlinx.coroutines.flow.update

/**
 * Follow or unfollow a user. On failure the previous follow state is restored;
 * the follow update flag is cleared in every case.
 */
class ToggleFollow(private val follow: Boolean, private val viewModel: ProfileViewModel, private val userId: Long) {
    suspend operator fun invoke() {
        // When follow is true the user is unfollowed. On failure, the state is set back to follow.
        if (follow) {
            viewModel.userRepository.unfollowUser(userId)
        } else {
            viewModel.userRepository.followUser(userId)
        }.onFailure {
            viewModel.uiState.update {
                it.copy(
                    isFollowing = follow,
                    error = "Failed to ${if (follow) "unfollow" else "follow"}"
                )
            }
        }
        // Runs after both success and failure.
        viewModel.uiState.update { it.copy(isTogglingFollow = false) }
    }
}
