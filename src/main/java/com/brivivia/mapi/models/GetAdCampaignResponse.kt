/*
 * Models one ad campaign decoded with kotlinx.serialization, pairing required identity, budget and
 * status fields with optional dates and metrics.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Fields with null defaults may be absent from the input, but missing required ones fail decoding;
 * targeting stays an untyped JsonObject.
 */
@Serializable
data class GetAdCampaignResponse(
    val id: String,
    val name: String,
    val objective: String,
    val budget: Int,
    val spent: Int? = null,
    val currency: String,
    val startDate: String? = null,
    val endDate: String? = null,
    val status: String,
    val targeting: JsonObject? = null,
    val impressions: Int? = null,
    val clicks: Int? = null,
    val ctr: Double? = null, // Click-through rate
    val creativeCount: Int? = null,
    val created: String,
    val updated: String? = null
)
