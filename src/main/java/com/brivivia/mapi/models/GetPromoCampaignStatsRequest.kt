/*
 * Serializable stats request for one campaign id, with optional granularity and from/to bounds
 * that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPromoCampaignStatsRequest(
    val id: String,
    val granularity: String? = null,
    val from: String? = null,
    val to: String? = null,
)
