/*
 * Sends a draft as either a media post or a text post.
 */
package app.home

internal suspend fun submitPost(
    state: CreatePostUiState,
    service: CreatePostViewModel
) {
    // A missing or non-numeric replyToId becomes null.
    val replyToId = state.replyToId?.toLongOrNull()
    // When both an image and a video are picked, the image is sent.
    val media = state.selectedImageUri ?: state.selectedVideoUri
    state.title.trim()
    if (media != null) {
        service.createMediaPost(state.body, replyToId, media)
    } else {
        service.createTextPost(state.body, replyToId)
    }
}
