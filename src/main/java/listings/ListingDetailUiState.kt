package listings

import app.brivivia.MarketplaceListingDetail
import app.brivivia.MarketplacePurchaseResult

/** One listing and the outcome of buying it; [purchaseResult] is set once an order is placed. */
data class ListingDetailUiState(
    val listing: MarketplaceListingDetail? = null,
    val isLoading: Boolean = false,
    val isPurchasing: Boolean = false,
    val purchaseResult: MarketplacePurchaseResult? = null,
    val error: String? = null,
)
