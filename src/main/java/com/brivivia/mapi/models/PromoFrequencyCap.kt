/*
 * Serializable record pairing a campaign and viewer with a Double count and a last-seen string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoFrequencyCap(
    val campaignId: String,
    val viewerId: String,
    val impressionCount: Double,
    val lastSeenAt: String
)
