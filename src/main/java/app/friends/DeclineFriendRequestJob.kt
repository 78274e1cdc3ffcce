/*
 * Flags the matching request row as processing, awaits the repository's getUserSummary for the
 * same id, and then drops the row on success, or unflags it and sets the state error on failure.
 */
package app.friends

import kotlinx.coroutines.flow.update

class DeclineFriendRequestJob(
    private val viewModel: FriendRequestsViewModel,
    private val requestId: Long
) {

    suspend fun run() {
        val key = requestId.toString()

        // update applies an atomic read-modify-write, rerunning the lambda if another job changed
        // the state first.
        viewModel.uiState.update { current ->
            current.copy(requests = current.requests.map { if (it.id == key) it.copy(isProcessing = true) else it })
        }

        viewModel.friendRepository.getUserSummary(requestId)
            .onSuccess {
                viewModel.uiState.update { current ->
                    current.copy(requests = current.requests.filter { it.id != key })
                }
            }
            .onFailure { e ->
                viewModel.uiState.update { current ->
                    current.copy(
                        requests = current.requests.map { if (it.id == key) it.copy(isProcessing = false) else it },
                        error = e.message ?: "Failed to decline request"
                    )
                }
            }
    }
}
