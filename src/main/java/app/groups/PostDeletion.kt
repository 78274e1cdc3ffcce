/*
 * Deletes a post by numeric id, then drops it from the shown list and sets a success message, or
 * stores the failure message.
 */
package app.groups

import kotlinx.coroutines.flow.update

/**
 * Delete a post from this group
 */
internal suspend fun GroupDetailViewModel.deletePost(postId: String) {
    // toLong throws for a non-numeric id, before any repository call.
    val id = postId.toLong()

    postRepository.deletePost(id)
        .onSuccess {
            // Remove the post from the list
            _uiState.update {
                it.copy(
                    posts = it.posts.filter { post -> post.id != postId },
                    successMessage = "Post deleted"
                )
            }
        }
        .onFailure { error ->
            _uiState.update {
                it.copy(error = error.message ?: "Failed to delete post")
            }
        }
}
