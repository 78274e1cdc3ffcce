package reels

import app.brivivia.ReelItem

/**
 * The reels pager's snapshot; replaced through copy.
 */
data class ReelFeedState(
    val reels: List<ReelItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
)
