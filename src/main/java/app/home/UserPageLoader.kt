/*
 * Fetches the next page of users after those in a given state snapshot and appends it to the
 * current list; a failure changes nothing.
 */
package app.home

import kotlinx.coroutines.flow.update

class UserPageLoader(
    private val viewModel: home.HomeSearchViewModel,
    private val searchState: app.home.SearchUiState,
) {
    suspend fun load() {
        // Offset is the snapshot's user count, so 40 loaded users with PAGE_SIZE 20 asks for
        // entries 40 to 59.
        val page = viewModel.searchRepository.searchUsers(
            query = searchState.query,
            limit = home.HomeSearchViewModel.PAGE_SIZE,
            offset = searchState.users.size,
        )

        page.onSuccess { result ->
            viewModel._state.update { current ->
                val merged = current.users + result.users
                current.copy(
                    users = merged,
                    hasMoreUsers = result.hasMore,
                    userTotal = result.total,
                )
            }
        }
    }
}
