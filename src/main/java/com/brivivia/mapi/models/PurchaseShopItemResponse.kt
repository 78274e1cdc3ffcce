/*
 * Serializable shop purchase result: a success flag, the new balance as text, and a purchase id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseShopItemResponse(
    val success: Boolean,
    val newBalance: String,
    val purchaseId: String
)
