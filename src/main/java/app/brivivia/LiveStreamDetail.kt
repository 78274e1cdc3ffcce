/*
 * Data holder for one live stream's full details, from setup to end.
 */
package app.brivivia

/**
 * Only id, hostId, title, status, created and both counts are non-null.
 */
data class LiveStreamDetail(
    val id: String,
    val hostId: String,
    val title: String,
    val description: String?,
    val categoryId: String?,
    val categoryName: String?,
    val thumbnailUrl: String?,
    val playbackUrl: String?,
    val chatRoomId: String?,
    val viewerCount: Int,
    val peakViewerCount: Int,
    val status: String,
    val startedAt: String?,
    val endedAt: String?,
    val created: String
)
