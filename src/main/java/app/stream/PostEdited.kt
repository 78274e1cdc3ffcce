package app.stream

/**
 * Equality compares both postId and newContent.
 */
data class PostEdited(
    val postId: String,
    val newContent: String
) : StreamEventMarker
