/*
 * Loads the first feed page through the home view model: it sets the loading flag first, then
 * replaces the post list and hasMore on success, or records an error message on failure.
 */
package app.home

/**
 * Load initial feed (page 1).
 *
 * Each call resets `page = 1` and replaces the posts on success.
 */
class LoadFeedPosts(private val viewModel: HomeViewModel) {
    suspend operator fun invoke()  {
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = true,
            error = null
        )
        // Resetting paging here makes the next-page load continue from page 2.
        viewModel.page = 1
        viewModel.fetchPage(1).onSuccess { result ->
            viewModel.state.value = viewModel.state.value.copy(
                posts = result.posts,
                isLoading = false,
                hasMore = result.hasMore
            )
        }.onFailure { e ->
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = e.message ?: "Failed to load posts"
            )
        }
    }
}
