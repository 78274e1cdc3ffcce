package app.brivivia

/**
 * Carries the order id, status text and total returned for a marketplace purchase.
 */
data class MarketplacePurchaseResult(
    val orderId: String,
    val status: String,
    val total: Int,
)
