/*
 * Fetches the next feed page and appends its posts to the current list; the shared page counter is
 * advanced before the fetch and stepped back on failure.
 */
package app.home

/**
 * Load next page (infinite scroll).
 *
 * The page counter is rolled back when the fetch fails.
 */
class LoadMorePosts(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isLoadingMore = true)
        // Example: after page 1 this requests page 2, and a failure restores 1.
        viewModel.page++
        viewModel.fetchPage(viewModel.page).onSuccess { result ->
            viewModel.state.value = viewModel.state.value.copy(
                posts = viewModel.state.value.posts + result.posts,
                isLoadingMore = false,
                hasMore = result.hasMore
            )
        }.onFailure { e ->
            viewModel.page--
            viewModel.state.value = viewModel.state.value.copy(
                isLoadingMore = false,
                error = e.message ?: "Failed to load more posts"
            )
        }
    }
}
