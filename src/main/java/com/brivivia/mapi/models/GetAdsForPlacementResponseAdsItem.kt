package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** Ad item in ads[]. */
@Serializable
data class GetAdsForPlacementResponseAdsItem(
    val impressionId: String,
    val creativeId: String,
    val type: String? = null,
    val headline: String,
    val body: String? = null,
    val ctaText: String? = null,
    val ctaUrl: String,
    val imageUrls: List<String>? = null,
    val videoUrl: String? = null,
    val sponsorName: String? = null,
    val sponsorAvatarUrl: String? = null
)
