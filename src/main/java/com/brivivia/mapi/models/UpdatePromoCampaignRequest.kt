/*
 * Serializable payload that names a campaign by id and an action, with optional budget, bid, daily
 * budget and end values, all held as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePromoCampaignRequest(
    val id: String,
    val action: String,
    val budgetElectrum: String? = null,
    val bidElectrum: String? = null,
    val dailyBudget: String? = null,
    val endAt: String? = null,
)
