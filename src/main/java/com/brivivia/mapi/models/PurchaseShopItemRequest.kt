package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * itemId is the shop item's id as text; quantity is how many to buy.
 */
@Serializable
data class PurchaseShopItemRequest(
    val itemId: String,
    val quantity: Int
)
