/*
 * Reel record in which ids, video URL, the three counts and created are required, while the
 * remaining fields may be null.
 */
package app.brivivia

data class ReelItem(
    val id: String,
    val authorId: String,
    val caption: String?,
    val videoUrl: String,
    val thumbnailUrl: String?,
    val duration: Int?,
    val soundId: String?,
    val soundName: String?,
    val viewCount: Long,
    val likeCount: Long,
    val commentCount: Long,
    val created: String,
)
