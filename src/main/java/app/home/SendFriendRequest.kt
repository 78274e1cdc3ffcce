/*
 * Asks the user repository to create a friend request; on success the status shows as pending
 * sent, and on failure an error message is stored. Both outcomes clear the sending flag.
 */
package app.home

import app.brivivia.FriendshipStatus
import kotlinx.coroutines.flow.update

class SendFriendRequest(private val viewModel: ProfileViewModel, private val userId: Long) {
    suspend operator fun invoke() {
        viewModel.userRepository.createFriendRequest(userId.toLong()).onSuccess {
            viewModel.uiState.update {
                it.copy(friendshipStatus = FriendshipStatus.PENDING_SENT, isSendingFriendRequest = false)
            }
        }.onFailure { e ->
            viewModel.uiState.update {
                it.copy(isSendingFriendRequest = false, error = e.message ?: "Failed to send friend request")
            }
        }
    }
}
