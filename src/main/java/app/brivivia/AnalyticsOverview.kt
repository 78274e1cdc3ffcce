package app.brivivia

/**
 * Creator dashboard totals with their change over the chosen period; counts are Long, changes
 * and the engagement rate fractional.
 */
data class AnalyticsOverview(
    val totalImpressions: Long,
    val impressionsChange: Double,
    val totalProfileViews: Long,
    val profileViewsChange: Double,
    val totalFollowers: Long,
    val followersChange: Double,
    val engagementRate: Double,
    val engagementRateChange: Double,
    val totalLikes: Long,
    val likesChange: Double,
)
