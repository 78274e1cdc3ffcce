package app.home

/**
 * Reports a post with the fixed reason "spam" and records either a success message or the error
 * text in the home state.
 */
internal suspend fun HomeViewModel.submitReport(postId: String) {
    val result = postRepository.reportPost(postId.toLong(), "spam")
    if (result.isSuccess) state.value = state.value.copy(successMessage = "Report submitted. Thank you for helping keep Corvana safe.")
    result.getOrElse { error -> state.value = state.value.copy(error = error.message ?: "Failed to submit report") }
}
