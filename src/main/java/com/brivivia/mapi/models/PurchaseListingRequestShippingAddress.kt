package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Where a purchased listing is shipped; name, line1, city, postalCode and country are required.
 */
@Serializable
data class PurchaseListingRequestShippingAddress(
    val name: String,
    val line1: String,
    val line2: String? = null,
    val city: String,
    val state: String? = null,
    val postalCode: String,
    val country: String
)
