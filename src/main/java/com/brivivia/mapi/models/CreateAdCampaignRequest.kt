/*
 * Carries the fields for creating an ad campaign; kotlinx.serialization decoding fails if name,
 * objective, budget or currency is missing, while the other three default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAdCampaignRequest(
    val name: String,
    val objective: String,
    val budget: Int,
    val currency: String,
    val startDate: String? = null,
    val endDate: String? = null,
    val targeting: CreateAdCampaignRequestTargeting? = null
)
