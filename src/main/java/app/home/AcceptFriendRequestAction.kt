/*
 * Marks posts as loading, fetches the posts for requestId from the post repository, then stores
 * them, or an empty list on failure, clearing the loading flag either way.
 */
package app.home

class AcceptFriendRequestAction(private val viewModel: ProfileViewModel, private val requestId: Long) {
    suspend operator fun invoke() {
        val state = viewModel.uiState
        // Retries compareAndSet until no other writer changed the state between the read and the
        // write, so concurrent updates are not lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(isLoadingPosts = true))) break
        }
        val result = viewModel.postRepository.getUserPosts(requestId)
        if (result.isSuccess) {
            val page = result.getOrThrow()
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(posts = page.posts, isLoadingPosts = false))) break
            }
        }
        if (result.exceptionOrNull() != null) {
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(posts = emptyList(), isLoadingPosts = false))) break
            }
        }
    }
}
