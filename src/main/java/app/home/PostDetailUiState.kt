/*
 * Post detail screen state: the post, loaded comments, loading flags, error and a more-comments
 * flag.
 */
package app.home

import app.profile2.Comment
import app.profile2.Post2

data class PostDetailUiState(
    val post: Post2?,
    val comments: List<Comment>,
    val isLoading: Boolean,
    val isLoadingComments: Boolean,
    val isSendingComment: Boolean,
    val error: String?,
    val hasMoreComments: Boolean,
)
