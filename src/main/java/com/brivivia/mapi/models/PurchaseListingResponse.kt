package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field is required to decode; total is in the listing's currency.
 */
@Serializable
data class PurchaseListingResponse(
    val orderId: String,
    val status: String,
    val total: Int
)
