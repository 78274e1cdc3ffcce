package app.brivivia

/** Summary of a live stream. */
data class LiveStreamSummary(
    val id: String,
    val hostId: String,
    val title: String,
    val thumbnailUrl: String?,
    val viewerCount: Int,
    val categoryId: String?,
    val categoryName: String?,
    val startedAt: String?
)
