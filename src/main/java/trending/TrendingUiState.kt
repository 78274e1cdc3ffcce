package trending

import app.brivivia.TrendingHashtagData

/**
 * The explore screen's trending hashtags; a failed load keeps the hashtags shown before.
 */
data class TrendingUiState(
    val hashtags: List<TrendingHashtagData> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
