/*
 * Holds an item type, item id and integer quantity, serializable through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseExchangesItemGive(
    val itemType: String,
    val itemId: String,
    val quantity: Int
)
