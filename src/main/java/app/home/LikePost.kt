/*
 * Marks a post liked in the home view model's state before calling the repository, and undoes that
 * change if the call fails.
 */
package app.home

import android.util.Log

/** Like a post. Optimistic UI update, rolled back on API failure. */
class LikePost(private val viewModel: HomeViewModel, private val postId: String) {
    suspend operator fun invoke() {
        // Unknown ids return early, so no optimistic change or request is made.
        viewModel.state.value.posts.find { it.id == postId } ?: return
        Log.d("HomeViewModel", "Liking post $postId")
        viewModel.updatePost(postId) { p ->
            p.copy(isLiked = true, likeCount = p.likeCount + 1)
        }
        viewModel.postRepository.likePost(postId.toLong()).onSuccess {
            Log.d("HomeViewModel", "Like success for post $postId")
        }.onFailure { e ->
            Log.e("HomeViewModel", "Like failed for post $postId: ${e.message}", e)
            // Reverses the earlier increment.
            viewModel.updatePost(postId) { p ->
                p.copy(isLiked = false, likeCount = p.likeCount - 1)
            }
        }
    }
}
