/*
 * Carries one new post's id, author details and content as a stream event; author name and avatar
 * URL may be null.
 */
package app.stream

/** A newly created post. */
data class NewPostEvent(
    val postId: String,
    val authorId: String,
    val authorUsername: String,
    val authorName: String?,
    val authorAvatarUrl: String?,
    val content: String,
    val created: String,
) : StreamEventMarker {
    /**
     * Prints with a NewPost prefix.
     */
    override fun toString(): String =
        "NewPost(postId=$postId, authorId=$authorId, authorUsername=$authorUsername, authorName=$authorName, " +
            "authorAvatarUrl=$authorAvatarUrl, content=$content, created=$created)"
}
