/*
 * Loads the first page of a post's replies into DownloadState's shared state and clears the
 * comments spinner whether the request succeeds or fails. Each write is a compare-and-set retry
 * loop, so a concurrent update is not lost.
 */
package app.home

import app.profile2.Comment

internal suspend fun DownloadState.loadComments(postId: Long) {
    val uiState = mutableState
    // The first batch is requested. On success, the result replaces any comments already shown.
    val result = postRepository.listPostReplies(postId, "")
    if (result.isSuccess) {
        val data = result.getOrThrow()
        var current: PostDetailUiState
        do {
            current = uiState.value
            @Suppress("UNCHECKED_CAST") val loadedComments = data.comments as List<Comment>
        } while (!uiState.compareAndSet(
                current,
                current.copy(
                    isLoadingComments = false,
                    comments = loadedComments,
                    hasMoreComments = data.hasMore,
                )
            )
        )
    }
    // Only one of the two blocks writes. On failure the comments already shown are kept and only
    // the error text is set, with a fixed message when the exception has none.
    val error = result.exceptionOrNull()
    if (error != null) {
        var current: PostDetailUiState
        var message: String
        do {
            current = uiState.value
            message = error.message ?: "Failed to load comments"
        } while (!uiState.compareAndSet(
                current,
                current.copy(
                    isLoadingComments = false,
                    error = message
                )
            )
        )
    }
}
