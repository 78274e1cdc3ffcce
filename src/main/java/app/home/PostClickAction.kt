package app.home

import androidx.lifecycle.viewModelScope
import app.profile2.Post2
import kotlinx.coroutines.launch

/**
 * Kind 0 toggles the like; any other kind toggles the bookmark. The event is the home card's post
 * (Post2, as HomeViewModel holds it); only its id is read.
 */
class PostClickAction(
    private val viewModel: HomeViewModel,
    private val event: Post2,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val postId = event.id
                // Like or unlike is chosen from the current state at click time, not from the
                // event.
                val likedPost = viewModel.state.value.posts.firstOrNull { it.id == postId }
                // Clicks on posts no longer in the state are ignored.
                if (likedPost != null) {
                    if (likedPost.isLiked) {
                        viewModel.viewModelScope.launch { viewModel.unlikePost(postId) }
                    } else {
                        viewModel.viewModelScope.launch { LikePost(viewModel, postId)() }
                    }
                }
            }
            else -> {
                val postId = event.id
                val selectedPost = viewModel.state.value.posts.firstOrNull { it.id == postId }
                if (selectedPost != null) {
                    viewModel.viewModelScope.launch { viewModel.toggleBookmark(selectedPost, postId) }
                }
            }
        }
    }
}
