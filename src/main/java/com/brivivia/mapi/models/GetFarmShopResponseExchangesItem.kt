/*
 * Serializable exchange offer pairing given and received parts with an integer stock; description
 * may be absent when decoding, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseExchangesItem(
    val id: String,
    val give: GetFarmShopResponseExchangesItemGive,
    val receive: GetFarmShopResponseExchangesItemReceive,
    val stock: Int,
    val description: String? = null,
)
