/*
 * Holds the campaign request body: post id, budget, pricing model and bid, all as strings, plus
 * five optional fields that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Defaulted nullable fields may be omitted from decoded JSON.
 */
@Serializable
data class CreatePromoCampaignRequest(
    val postId: String,
    val budgetElectrum: String,
    val pricingModel: String,
    val bidElectrum: String,
    val dailyBudget: String? = null,
    val targetImpressions: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val targeting: List<CreatePromoCampaignRequestTargetingItem>? = null
)
