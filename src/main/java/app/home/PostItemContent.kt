/*
 * Renders the post at index as a PostCard and wires its callbacks to the caller's handlers and the
 * home view model. Each lambda is wrapped in remember keyed on what it captures, so recomposition
 * reuses the same instance until a key changes. Clicking the post and clicking its comment button
 * both pass the post id to onPostAction.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import android.content.Context
import app.feed2.PostData
import app.ui.PostCard

@Composable
fun LazyItemScope.PostItemContent(posts: List<PostData>, onPostAction: (String) -> Unit, viewModel: HomeViewModel, context: Context, onLikeToggle: (String) -> Unit, onMenuClick: (String) -> Unit, actions: MutableState<PostData?>, index: Int) {
    // Throws IndexOutOfBoundsException if index is outside posts.
    val post = posts[index]
    val onClick = remember(onPostAction, post) {
        { onPostAction(post.postId) }
    }
    val onLikeClick = remember(viewModel, post) {
        { viewModel.updatePost(post.postId) }
    }
    val onCommentClick = remember(onPostAction, post) {
        { onPostAction(post.postId) }
    }
    val onShareClick = remember(context, post) {
        { sharePost(context, post) }
    }
    val onDeleteClick = remember(viewModel, post) {
        { viewModel.deletePost(post.postId) }
    }
    // Author and mention clicks both go to onLikeToggle with a username.
    val onAuthorClick = remember(onLikeToggle, post) {
        { onLikeToggle(post.authorUsername) }
    }
    // Passes the tapped post to the caller through the shared actions state.
    val onOptionsClick = remember(post) {
        { actions.value = post }
    }
    val onMentionClick: (String) -> Unit = remember(onLikeToggle) {
        { onLikeToggle(it) }
    }
    val onHashtagClick: (String) -> Unit = remember(onMenuClick) {
        { onMenuClick(it) }
    }
    PostCard(
        post = post,
        onClick = onClick,
        onLikeClick = onLikeClick,
        onCommentClick = onCommentClick,
        onShareClick = onShareClick,
        onDeleteClick = onDeleteClick,
        onAuthorClick = onAuthorClick,
        onMenuClick = onOptionsClick,
        onMentionClick = onMentionClick,
        onHashtagClick = onHashtagClick,
    )
}
