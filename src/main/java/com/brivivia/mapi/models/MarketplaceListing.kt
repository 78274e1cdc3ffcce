/*
 * Holds one marketplace listing as a kotlinx.serialization model; fields defaulting to null may be
 * absent from input, the rest are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Both price fields are optional, so a listing may carry either price, both, or none.
 */
@Serializable
data class MarketplaceListing(
    val id: String,
    val sellerId: String,
    val title: String,
    val description: String,
    val priceElectrum: String? = null,
    val priceUsdCents: Double? = null,
    val category: String,
    val condition: String? = null,
    val images: List<String>? = null,
    val status: String,
    val viewCount: String? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
