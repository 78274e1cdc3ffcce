/*
 * Wraps the shop client and turns its purchase, catalogue and buy responses into the app's own
 * data types. Each method builds a request where one is needed and calls the suspending client.
 * Only a successful Result is mapped; a failure passes through untouched.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ListShopItemsRequest
import com.brivivia.mapi.models.ListShopItemsResponseItem
import com.brivivia.mapi.models.PurchaseShopItemRequest

class ShopRepository(
    private val client: LykuClient
) {

    // Get user's purchases
    suspend fun getMyPurchases(): Result<List<PurchaseData>> {
        // Flattens each purchase's nested item fields into one PurchaseData, so callers never see
        // the item object.
        return client.getMyPurchases().map { response ->
            response.map { purchase ->
                PurchaseData(
                    id = purchase.id,
                    itemId = purchase.item.id,
                    itemName = purchase.item.name,
                    itemDescription = purchase.item.description,
                    itemImageUrl = purchase.item.icon,
                    quantity = purchase.quantity,
                    purchasedAt = purchase.created,
                    category = purchase.item.category
                )
            }
        }
    }

    // List shop items, optionally filtered by category
    suspend fun listShopItems(category: ShopCategory?): Result<List<ShopItemData>> {
        val request = ListShopItemsRequest(category = category?.value)
        // Category strings with no matching ShopCategory become UNKNOWN. An item is available only
        // when it is active and its stock is null or above zero, so an active item with stock 0
        // gives false, while stock null gives true.
        return client.listShopItems(request).map { response ->
            response.map { item: ListShopItemsResponseItem ->
                ShopItemData(
                    id = item.id,
                    name = item.name,
                    description = item.description,
                    iconUrl = item.icon,
                    category = ShopCategory.entries.find { it.value == item.category } ?: ShopCategory.UNKNOWN,
                    itemType = item.itemType,
                    price = item.price,
                    stock = item.stock,
                    isAvailable = item.active && item.stock.let { stock -> stock == null || stock > 0 }
                )
            }
        }
    }

    // Purchase an item
    suspend fun purchaseShopItem(itemId: Long, quantity: Int): Result<PurchaseResult> {
        val request = PurchaseShopItemRequest(itemId.toString(), quantity)
        // A newBalance that is not a whole-number string, such as "12.5", becomes 0L instead of
        // failing, while "1500" gives 1500.
        return client.purchaseShopItem(request).map { response ->
            PurchaseResult(
                success = response.success,
                newBalance = response.newBalance.toLongOrNull() ?: 0L,
                purchaseId = response.purchaseId
            )
        }
    }
}
