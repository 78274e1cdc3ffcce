package app.home

private suspend fun loadComments(
    viewModel: DownloadState,
    postId: Long
) {
    val uiState = viewModel.mutableUiState
    // A null lastCommentId requests the first page. On success, the result replaces any comments
    // already shown.
    val result = viewModel.repository.getComments(
        postId = postId,
        lastCommentId = null
    )
    // hasMoreComments is stored so later paging knows whether to continue.
    if (result.isSuccess) {
        val data = result.getOrThrow()
        var current: PostDetailUiState
        do {
            current = uiState.value
            val loadedComments = data.comments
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
    // isLoadingComments is cleared on failure too. The message falls back to a default when the
    // exception has none.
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
