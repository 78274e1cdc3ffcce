package app.home

import androidx.lifecycle.viewModelScope
import app.feed2.PostData
import kotlinx.coroutines.launch

/**
 * Kind 0 toggles the like; any other kind toggles the bookmark.
 */
class PostClickAction(
    private val viewModel: HomeViewModel,
    private val event: PostData,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val postId = event.postId
                // Like or unlike is chosen from the current state at click time, not from the
                // event.
                val likedPost = viewModel.state.value.posts.firstOrNull { it.id == postId }
                // Clicks on posts no longer in the state are ignored.
                if (likedPost != null) {
                    if (likedPost.isLiked) {
                        viewModel.viewModelScope.launch { unlikePost(postId, viewModel) }
                    } else {
                        viewModel.viewModelScope.launch { likePost(postId, viewModel) }
                    }
                }
            }
            else -> {
                val postId = event.postId
                val selectedPost = viewModel.state.value.posts.firstOrNull { it.id == postId }
                if (selectedPost != null) {
                    viewModel.viewModelScope.launch { toggleBookmark(selectedPost, postId, viewModel) }
                }
            }
        }
    }
}
