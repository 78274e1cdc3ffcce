/*
 * Carries a post id, a reaction and that reaction's count.
 */
package app.stream

data class PostReactionEvent(
    val postId: String,
    val reaction: String,
    val count: Int
) : StreamEventMarker
