/*
 * Deletes a post remotely and, on success, drops it from the feed with a confirmation message; on
 * failure only error is set.
 */
package app.home

class DeletePostAction(private val viewModel: HomeViewModel, private val postId: String) {
    suspend operator fun invoke() {
        val state = viewModel.state
        // toLong throws NumberFormatException for a non-numeric id before any request is made.
        val result = viewModel.postRepository.deletePost(postId.toLong())
        if (result.isSuccess) {
            val current = state.value
            val remaining = state.value.posts.filter({ it.id != postId })
            state.value = current.copy(posts = remaining, successMessage = "Post deleted")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val current = state.value
            val message = error.message
            state.value = current.copy(error = message ?: "Failed to delete post")
        }
    }
}
