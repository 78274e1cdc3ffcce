/*
 * Holds one sample of Long counts plus an engagement rate; date stays text.
 */
package app.brivivia

data class TimeSeriesPoint(
    val date: String,
    val impressions: Long,
    val likes: Long,
    val followers: Long,
    val engagementRate: Double
)
