/*
 * Holds changes to the campaign named by id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires id; omitted optional keys take their null defaults.
 */
@Serializable
data class UpdateAdCampaignRequest(
    val id: String,
    val name: String? = null,
    val budget: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val status: String? = null,
    val targeting: UpdateAdCampaignRequestTargeting? = null
)
