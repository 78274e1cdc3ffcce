/*
 * Runs one search: marks the state as searching, fetches the first page of users and then of
 * posts, writes each successful page over the previous lists, then clears the searching flag.
 */
package app.home

import kotlinx.coroutines.flow.update

class SearchQueryLoader(
    private val viewModel: home.HomeSearchViewModel,
    private val query: String,
) {
    suspend fun load() {
        viewModel._state.update {
            it.copy(
                isSearching = true,
                error = null,
            )
        }

        val usersPage = viewModel.searchRepository.searchUsers(
            query = query,
            limit = home.HomeSearchViewModel.PAGE_SIZE,
            offset = 0,
        )

        // A leading '#' also filters posts by that hashtag.
        val tagOnly = query.removePrefix("#")
        // For "#kotlin", tagOnly and tag are both "kotlin"; for "kotlin", tagOnly is "kotlin" and
        // tag is null.
        val tag = if (query.startsWith("#")) query.removePrefix("#") else null

        val postsPage = viewModel.searchRepository.searchPosts(
            query = tagOnly,
            limit = home.HomeSearchViewModel.PAGE_SIZE,
            offset = 0,
            hashtag = tag,
        )

        usersPage.onSuccess { r ->
            viewModel._state.update {
                it.copy(
                    users = r.users,
                    userTotal = r.total,
                    hasMoreUsers = r.hasMore,
                )
            }
        }

        postsPage.onSuccess { r ->
            viewModel._state.update {
                it.copy(
                    posts = r.posts,
                    postTotal = r.total,
                    hasMorePosts = r.hasMore,
                )
            }
        }

        // An error shows only when both requests fail, taking the users failure message; if only
        // one fails, error stays null and the failed side keeps its previous results.
        val err =
            if (usersPage.isFailure && postsPage.isFailure)
                usersPage.exceptionOrNull()?.message
                    ?: "Search failed"
            else null

        viewModel._state.update {
            it.copy(
                isSearching = false,
                error = err,
            )
        }
    }
}
