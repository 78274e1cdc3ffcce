/*
 * Serializable record holding one string rule type and value per id and campaign.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoTargeting(
    val id: String,
    val campaignId: String,
    val ruleType: String,
    val ruleValue: String,
    val created: String
)
