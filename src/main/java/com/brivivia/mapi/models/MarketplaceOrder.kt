/*
 * Serializable record of a marketplace order, with the amount and every timestamp kept as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from decoded JSON; all others are required.
 */
@Serializable
data class MarketplaceOrder(
    val id: String,
    val listingId: String,
    val buyerId: String,
    val sellerId: String,
    val amount: String,
    val currency: String,
    val status: String,
    val escrowReleaseAt: String? = null,
    val disputeReason: String? = null,
    val created: String,
    val updated: String? = null,
    val completedAt: String? = null
)
