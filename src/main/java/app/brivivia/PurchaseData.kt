package app.brivivia

/**
 * Describes one past purchase, pairing the bought item's display details with how many were bought
 * and when.
 */
data class PurchaseData(
    val id: String,
    val itemId: String,
    val itemName: String,
    val itemDescription: String?,
    val itemImageUrl: String?,
    val quantity: Int,
    val purchasedAt: String,
    val category: String?,
)
