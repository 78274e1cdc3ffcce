/*
 * Sends a comment on a post. On success it appends the comment to the list and raises the loaded
 * post's comment count by one, and on failure it stores an error. Both paths clear
 * isSendingComment.
 */
package app.home

import kotlinx.coroutines.flow.update

internal suspend fun DownloadState.sendCommentAction(postId: Long, content: String) {
    val result = postRepository.createPost(postId, content)
    result.getOrNull()?.let { newComment ->
        mutableState.update { state ->
            state.copy(
                isSendingComment = false,
                comments = state.comments + newComment,
                post = state.post?.let { post ->
                    post.copy(commentCount = post.commentCount + 1)
                }
            )
        }
    }
    result.exceptionOrNull()?.let { error ->
        mutableState.update {
            it.copy(
                isSendingComment = false,
                error = error.message ?: "Failed to send comment"
            )
        }
    }
}
