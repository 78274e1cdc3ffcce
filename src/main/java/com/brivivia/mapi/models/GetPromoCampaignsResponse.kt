/*
 * Serializable result of a campaign listing, pairing the returned campaigns with a separate
 * integer total.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPromoCampaignsResponse(
    val campaigns: List<PromoCampaign>,
    val total: Int
)
