/*
 * Serializable listing purchase body: listingId and paymentMethod are required, while quantity and
 * shippingAddress default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseListingRequest(
    val listingId: String,
    val paymentMethod: String,
    val quantity: Int? = null,
    val shippingAddress: PurchaseListingRequestShippingAddress? = null
)
