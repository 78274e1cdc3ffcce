/*
 * Serializable request with one optional category string, which is null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListShopItemsRequest(
    val category: String? = null,
)
