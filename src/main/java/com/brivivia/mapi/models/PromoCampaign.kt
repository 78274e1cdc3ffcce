/*
 * Holds one campaign record for kotlinx serialization, with every amount, count and timestamp kept
 * as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields have defaults, so decoding fails when any other property is missing
 * from the input.
 */
@Serializable
data class PromoCampaign (
    val id: String,
    val advertiserId: String,
    val postId: String,
    val status: String,
    val budgetElectrum: String,
    val spentElectrum: String,
    val pricingModel: String,
    val bidElectrum: String,
    val dailyBudget: String? = null,
    val dailySpent: String,
    val targetImpressions: String? = null,
    val totalImpressions: String,
    val totalClicks: String,
    val startAt: String,
    val endAt: String? = null,
    val created: String,
    val updated: String? = null
)
