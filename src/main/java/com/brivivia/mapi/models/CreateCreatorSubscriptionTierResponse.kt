/*
 * Holds a created subscription tier, decoded with kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only priceYearly and perks have defaults, so they may be absent when decoding.
 */
@Serializable
data class CreateCreatorSubscriptionTierResponse(
    val id: String,
    val name: String,
    val priceMonthly: Int,
    val priceYearly: Int? = null,
    val currency: String,
    val perks: List<String>? = null,
    val created: String
)
