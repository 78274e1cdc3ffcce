/*
 * Has the same three fields as the Give record, but is a separate serializable type.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseExchangesItemReceive(
    val itemType: String,
    val itemId: String,
    val quantity: Int
)
