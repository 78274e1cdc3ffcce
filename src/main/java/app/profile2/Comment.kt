package app.profile2

/**
 * A comment on a post.
 */
data class Comment(
    val id: String,
    val authorId: String,
    val authorName: String,
    val authorUsername: String?,
    val authorAvatarUrl: String?,
    val content: String,
    val likeCount: Int,
    val isLiked: Boolean,
    val timestamp: String,
)
