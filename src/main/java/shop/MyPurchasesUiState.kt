package shop

import app.brivivia.PurchaseData

/** The user's purchases from the shop, in the order the server sends them. */
data class MyPurchasesUiState(
    val purchases: List<PurchaseData> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
