/*
 * Kotlinx-serializable request describing a campaign's creative; fields defaulting to null may be
 * absent from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAdCreativeRequest(
    val campaignId: String,
    val type: String,
    val headline: String,
    val body: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String,
    val imageIds: List<String>? = null,
    val videoId: String? = null
)
