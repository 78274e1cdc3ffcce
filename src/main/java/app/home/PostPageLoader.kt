/*
 * Loads the next page of posts for the current search and appends it to the view model's state
 * flow. The offset is the post count in the uiState given at construction, while the append uses
 * whatever the flow holds when the result arrives.
 */
package app.home

import app.brivivia.PostSearchResults

class PostPageLoader(
    val viewModel: home.HomeSearchViewModel,
    val uiState: SearchUiState
) {
    suspend fun load() {
        val query = uiState.query
        val searchTerm = query.removePrefix("#")
        val postOffset = uiState.posts.size
        // A query of "#kotlin" searches "kotlin" with hashtag "kotlin"; a query of "kotlin" gives
        // hashtag null.
        val hashtagForPosts = if (query.startsWith("#", false)) query.removePrefix("#") else null
        val postResult = viewModel.searchRepository.searchPosts(searchTerm, home.HomeSearchViewModel.PAGE_SIZE, postOffset, hashtagForPosts)
        postResult.onSuccess { postData: PostSearchResults ->
            val stateFlow = viewModel._state
            // Retry until the state update is applied atomically
            do {
                val currentState = stateFlow.value
                val posts = currentState.posts + postData.posts
            } while (!stateFlow.compareAndSet(currentState, currentState.copy(posts = posts, hasMorePosts = postData.hasMore, postTotal = postData.total)))
        }
    }
}
