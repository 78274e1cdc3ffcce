package app.profile2

/**
 * A post with its author details and engagement counters.
 */
data class Post2(
    val id: String,
    val authorId: String,
    val authorName: String,
    val authorUsername: String?,
    val authorAvatarUrl: String?,
    val authorBadges: List<Badge>,
    val content: String,
    val imageUrl: String?,
    val videoUrl: String?,
    val likeCount: Int,
    val commentCount: Int,
    val shareCount: Int,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val timestamp: String,
)
