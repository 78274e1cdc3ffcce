package app.profile2

/**
 * Summary of a topic with its post count.
 */
data class TopicSummary(
    val id: String,
    val name: String,
    val description: String?,
    val postCount: Long,
)
