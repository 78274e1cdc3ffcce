/*
 * Pairs a hashtag with a Long count and its trend direction.
 */
package app.brivivia

data class TrendingHashtagData(
    val hashtag: String,
    val count: Long,
    val trend: TrendDirection
)
