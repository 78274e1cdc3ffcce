/*
 * Refreshes follow and friendship status for userId with two repository calls in sequence, each
 * written into the profile state by a compare-and-set retry loop.
 */
package app.home

class ToggleFollowAction(private val viewModel: ProfileViewModel, private val userId: Long) {
    suspend operator fun invoke() {
        val state = viewModel.uiState
        val followingResult = viewModel.userRepository.isFollowing(userId)
        if (followingResult.isSuccess) {
            val following = followingResult.getOrThrow()
            while (true) {
                val current = state.value
                // The user carries no follow flag; isFollowing holds it.
                if (state.compareAndSet(current, current.copy(isFollowing = following))) break
            }
        }
        // Runs whatever the follow lookup returned; a failed call leaves its fields unchanged and
        // reports no error.
        val statusResult = viewModel.userRepository.getFriendshipStatus(userId)
        if (statusResult.isSuccess) {
            val friendship = statusResult.getOrThrow()
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(friendshipStatus = friendship.status, friendRequestId = friendship.requestId))) break
            }
        }
    }
}
