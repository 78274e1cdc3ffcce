/*
 * Carries the id of an edited post and its new content.
 */
package app.stream

data class PostEditedEvent(
    val postId: String,
    val newContent: String
) : StreamEventMarker
