/*
 * Accepts a friend request through the repository and applies the Result to uiState. Success marks
 * the friendship ACCEPTED, and failure stores the error message or a fallback text; both paths
 * clear isSendingFriendRequest.
 */
package app.home

import app.brivivia.FriendshipStatus
import kotlinx.coroutines.flow.update

internal suspend fun acceptFriendRequest(
    viewModel: ProfileViewModel,
    userId: Long,
) {
    val result = viewModel.userRepository.acceptFriendRequest(userId)
    result
        .onSuccess {
            viewModel.uiState.update { prev ->
                prev.copy(
                    friendshipStatus = FriendshipStatus.ACCEPTED,
                    isSendingFriendRequest = false,
                )
            }
        }
        .onFailure { error ->
            viewModel.uiState.update { prev ->
                prev.copy(
                    isSendingFriendRequest = false,
                    error = error.message ?: "Failed to accept friend request",
                )
            }
        }
}
