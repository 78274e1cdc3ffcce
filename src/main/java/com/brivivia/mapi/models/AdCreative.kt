/*
 * Serializable value for one ad creative within a campaign.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent when decoding; the others are required.
 */
@Serializable
data class AdCreative(
    val id: String,
    val campaignId: String,
    val headline: String,
    val body: String? = null,
    val imageUrl: String? = null,
    val destinationUrl: String,
    val callToAction: String? = null,
    val status: String,
    val created: String,
    val updated: String? = null
)
