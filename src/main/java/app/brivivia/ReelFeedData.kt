/*
 * Groups a mutable list of reels with an optional nextCursor string.
 */
package app.brivivia

data class ReelFeedData(
    val reels: ArrayList<ReelItem>,
    val nextCursor: String?,
)
