/*
 * Sets the loading flag and clears any old error, then calls the repository's getCurrentUser; on
 * success the request list is replaced by rows mapped from the returned display data, and on
 * failure the previous list stays while the error message is stored.
 */
package app.friends

import app.brivivia.FriendRequestDisplayData
import kotlinx.coroutines.flow.update

/**
 * Loads the pending friend requests into the view model's state.
 */
class LoadFriendRequestsJob(
    private val viewModel: FriendRequestsViewModel
) {

    suspend fun run() {
        // Clearing the error here hides a previous failure message as soon as a reload starts.
        viewModel.uiState.update { current ->
            current.copy(isLoading = true, error = null)
        }

        // Each mapped row starts unflagged, so processing markers on rows from an earlier load are
        // dropped.
        viewModel.friendRepository.getCurrentUser()
            .onSuccess { requests: List<FriendRequestDisplayData> ->
                viewModel.uiState.update { current ->
                    current.copy(
                        requests = requests.map { req: FriendRequestDisplayData ->
                            FriendRequestData(
                                id = req.id,
                                fromUserId = req.fromUserId,
                                fromUserName = req.fromUserName,
                                fromUserAvatar = req.fromUserAvatar,
                                createdAt = "",
                                isProcessing = false
                            )
                        },
                        isLoading = false
                    )
                }
            }
            .onFailure { e ->
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        error = e.message ?: "Failed to load friend requests"
                    )
                }
            }
    }
}
