/*
 * Serializable purchase result whose fields all default to null, so responses missing any key
 * still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseItemResponse(
    val success: Boolean? = null,
    val purchasedItem: UserItem? = null,
    val electrumSpent: Int? = null,
    val newBalance: String? = null
)
