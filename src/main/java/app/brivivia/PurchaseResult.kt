package app.brivivia

/**
 * Reports whether a purchase succeeded, the balance afterwards and the new purchase's id.
 */
data class PurchaseResult(
    val success: Boolean,
    val newBalance: Long,
    val purchaseId: String,
)
