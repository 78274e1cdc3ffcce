/*
 * Fetches friends through the view model's user repository into the shared state, with isLoading
 * raised for the duration of the call.
 */
package app.chat

import kotlinx.coroutines.flow.update

class LoadFriendsCoroutine(
    private val viewModel: app.chat.SearchViewModel,
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        state.update { it.copy(isLoading = true) }
        val result = viewModel.userRepository.getFriends()
        result.onSuccess { friends ->
            state.update { it.copy(friends = friends, isLoading = false) }
        }
        // On failure, friends keeps its previous value and error may become null.
        result.onFailure { e ->
            state.update { it.copy(isLoading = false, error = e.message) }
        }
    }
}
