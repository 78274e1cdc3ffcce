/*
 * Holds one shop item's listing data, including its category, price and optional stock count.
 */
package app.brivivia

data class ShopItemData(
    val id:          String,
    val name:        String,
    val description: String?,
    val iconUrl:     String?,
    val category:    ShopCategory,
    val itemType:    String?,
    val price:       Int,
    val stock:       Int?,
    val isAvailable: Boolean
)
