/*
 * Serializable purchase record where every field is required, so decoding fails if any is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ShopPurchase(
    val id: String,
    val user: String,
    val item: String,
    val quantity: Double,
    val electrumSpent: Double,
    val created: String
)
