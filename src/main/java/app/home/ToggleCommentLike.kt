package app.home

import app.profile2.Comment
import kotlinx.coroutines.flow.update

/**
 * Sends a comment's like or unlike, after PostDetailActions has shown it. Comments are replies,
 * so they are liked as posts. A failed call puts back [previous], the list from before the toggle.
 */
class ToggleCommentLike(
    private val commentId: String,
    private val like: Boolean,
    private val viewModel: DownloadState,
    private val previous: List<Comment>,
) {
    suspend operator fun invoke() {
        val id = commentId.toLongOrNull() ?: return
        val result = if (like) viewModel.postRepository.likePost(id) else viewModel.postRepository.unlikePost(id)
        result.exceptionOrNull()?.let {
            viewModel.mutableState.update { s -> s.copy(comments = previous) }
        }
    }
}
