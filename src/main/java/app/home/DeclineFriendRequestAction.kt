/*
 * Declines a friend request and writes the outcome into the profile state with compare-and-set
 * retry loops.
 */
package app.home

import app.brivivia.FriendshipStatus

class DeclineFriendRequestAction(private val viewModel: ProfileViewModel, private val requestId: Long) {
    suspend operator fun invoke() {
        val state = viewModel.uiState
        val result = viewModel.userRepository.declineFriendRequest(requestId)
        // On success the friendship resets to NONE. A Result is either success or failure, so only
        // one of the two branches runs.
        if (result.isSuccess) {
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(friendshipStatus = FriendshipStatus.NONE, isSendingFriendRequest = false))) break
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            while (true) {
                val current = state.value
                // The fallback text covers exceptions that carry no message.
                val message = error.message ?: "Failed to decline friend request"
                if (state.compareAndSet(current, current.copy(isSendingFriendRequest = false, error = message))) break
            }
        }
    }
}
