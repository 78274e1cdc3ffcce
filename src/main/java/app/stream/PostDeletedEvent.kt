/*
 * A stream event carrying only the id of a deleted post.
 */
package app.stream

/** A deleted post. */
data class PostDeletedEvent(
    val postId: String,
) : StreamEventMarker {
    override fun toString(): String = "PostDeleted(postId=$postId)"
}
