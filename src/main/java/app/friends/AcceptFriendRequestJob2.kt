/*
 * Marks one request row as processing, calls the repository's getUser with its id, and then
 * removes the row on success or unmarks it and stores an error message on failure.
 */
package app.friends

import kotlinx.coroutines.flow.update

class AcceptFriendRequestJob2(
    private val viewModel: FriendRequestsViewModel,
    private val requestId: Long
) {

    suspend fun run() {
        // Row ids are strings, so requestId 42 becomes "42" and matches only a row whose id is
        // exactly that.
        val key = requestId.toString()

        viewModel.uiState.update { current ->
            current.copy(requests = current.requests.map { if (it.id == key) it.copy(isProcessing = true) else it })
        }

        viewModel.friendRepository.getUser(requestId)
            .onSuccess {
                viewModel.uiState.update { current ->
                    current.copy(requests = current.requests.filter { it.id != key })
                }
            }
            .onFailure { e ->
                viewModel.uiState.update { current ->
                    current.copy(
                        requests = current.requests.map { if (it.id == key) it.copy(isProcessing = false) else it },
                        error = e.message ?: "Failed to accept request"
                    )
                }
            }
    }
}
