package listings

import app.brivivia.MarketplaceListing

/** Active marketplace listings; [nextCursor] is null when no further page exists. */
data class ListingsUiState(
    val listings: List<MarketplaceListing> = emptyList(),
    val nextCursor: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
