/*
 * Post-deletion event holding only a nullable post id and a timestamp.
 */
package app.stream

data class PostDeleteEvent(
    val postId: String?,
    val ts: Long,
) : ChatEvent() {
    override fun toString(): String = "PostDelete(postId=$postId, ts=$ts)"
}
