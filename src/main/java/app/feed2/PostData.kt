/*
 * Holds everything a feed card shows for one post: the author's identity and badges, the body
 * text, optional image and video URLs, the like, comment and share counts, and the viewer's like
 * and bookmark flags.
 */
package app.feed2

data class PostData(
    val id: String,
    val authorId: String,
    val authorName: String,
    val authorUsername: String,
    val authorAvatarUrl: String?,
    val authorBadges: List<String>,
    val content: String,
    val imageUrl: String?,
    val videoUrl: String?,
    val likeCount: Int,
    val commentCount: Int,
    val shareCount: Int,
    val isLiked: Boolean,
    val isBookmarked: Boolean,
    val timestamp: String
) {
    /**
     * This constructor is for callers that have no author id. It fills authorId with an empty
     * string and passes every other argument through unchanged to the primary constructor.
     */
    constructor(
        id: String,
        authorName: String,
        authorUsername: String,
        authorAvatarUrl: String?,
        authorBadges: List<String>,
        content: String,
        imageUrl: String?,
        videoUrl: String?,
        likeCount: Int,
        commentCount: Int,
        shareCount: Int,
        isLiked: Boolean,
        isBookmarked: Boolean,
        timestamp: String
    ) : this(
        id = id,
        authorId = "",
        authorName = authorName,
        authorUsername = authorUsername,
        authorAvatarUrl = authorAvatarUrl,
        authorBadges = authorBadges,
        content = content,
        imageUrl = imageUrl,
        videoUrl = videoUrl,
        likeCount = likeCount,
        commentCount = commentCount,
        shareCount = shareCount,
        isLiked = isLiked,
        isBookmarked = isBookmarked,
        timestamp = timestamp
    )
}
