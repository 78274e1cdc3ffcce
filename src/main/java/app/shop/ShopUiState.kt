/*
 * Immutable snapshot of the shop screen that ShopViewModel replaces through copy. The defaults
 * describe an idle, empty screen with a zero balance, and isPurchasing holds an item id while that
 * purchase runs.
 */
package app.shop

import app.brivivia.ShopCategory
import app.brivivia.ShopItemData

data class ShopUiState(
    val items: List<ShopItemData> = emptyList(),
    val selectedCategory: ShopCategory? = null,
    val electrumBalance: Long = 0L,
    val isLoading: Boolean = false,
    val isPurchasing: String? = null,
    val purchaseSuccess: Boolean = false,
    val error: String? = null,
)
