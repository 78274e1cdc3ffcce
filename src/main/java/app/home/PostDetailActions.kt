/*
 * Packs one of three UI actions into a no-argument callable chosen by kind: 0 toggles a comment's
 * like in a DownloadState, 1 starts a post like in a ProfileViewModel, and any other value selects
 * an achievement category. Owner and arg are cast to the types each kind expects, so a mismatched
 * pair throws a ClassCastException on invoke. The comment like is written to state before its
 * background call starts.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import achievements.AchievementsViewModel
import app.feed2.PostData
import app.brivivia.AchievementCategory
import app.profile2.Comment
import app.profile2.Post2
import kotlinx.coroutines.launch

class PostDetailActions(
    owner: ViewModel,
    arg: Any,
    kind: Int
) : () -> Unit {
    val kind: Int = kind
    val owner: ViewModel = owner
    val arg: Any = arg

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val commentId = (arg as Comment).id
                val viewModel = owner as DownloadState
                val uiState = viewModel.mutableState
                val comments = uiState.value.comments
                // Linear search by id. The index stays -1 when the comment is no longer in the
                // list, and then nothing is changed or sent.
                var index = -1
                var i = 0
                for (itemComment in comments) {
                    if (itemComment.id == commentId) {
                        index = i
                        break
                    }
                    i += 1
                }
                if (index != -1) {
                    val existing = comments[index]
                    val newLiked = !existing.isLiked
                    // Example: a comment with likeCount 5 that is not liked becomes liked with 6,
                    // and invoking again brings it back to 5.
                    val newLikeCount = if (newLiked) existing.likeCount + 1 else existing.likeCount - 1
                    val updated = comments.toMutableList()
                    updated[index] = Comment(
                        id = existing.id,
                        authorId = existing.authorId,
                        authorName = existing.authorName,
                        authorUsername = existing.authorUsername,
                        authorAvatarUrl = existing.authorAvatarUrl,
                        content = existing.content,
                        likeCount = newLikeCount,
                        isLiked = newLiked,
                        timestamp = existing.timestamp
                    )
                    // Retries until the swap lands. Each attempt rebuilds the list from the newer
                    // state, replacing only the toggled comment.
                    var current: PostDetailUiState
                    do {
                        current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            current.copy(comments = current.comments.map { if (it.id == commentId) updated[index] else it })
                        )
                    )
                    viewModel.viewModelScope.launch {
                        // Receives the new liked flag and the list as read before the toggle, not
                        // the updated one.
                        ToggleCommentLike(commentId, newLiked, viewModel, comments)()
                    }
                }
                return
            }
            1 -> {
                val postId = (arg as PostData).id
                val viewModel = owner as ProfileViewModel
                // Looks the post up by id in the profile's current posts. When none matches, no
                // coroutine is launched.
                var post: Post2? = null
                for (itemPost in viewModel.uiState.value.posts) {
                    if (itemPost.id == postId) {
                        post = itemPost
                        break
                    }
                }
                val currentPost = post
                if (currentPost != null) {
                    viewModel.viewModelScope.launch {
                        ToggleLikePost(currentPost, viewModel, postId)()
                    }
                }
                return
            }
            else -> {
                (owner as AchievementsViewModel).selectCategory(arg as AchievementCategory)
                return
            }
        }
    }
}
