/*
 * Serializable record of one subscription tier, as returned in a listing of a creator's tiers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (id, name, priceMonthly, currency) must appear in decoded input.
 */
@Serializable
data class ListCreatorSubscriptionTiersResponseTiersItem (
    val id: String,
    val name: String,
    val description: String? = null,
    val priceMonthly: Int,
    val priceYearly: Int? = null,
    val currency: String,
    val perks: List<String>? = null,
    val subscriberCount: Int? = null,
    val sortOrder: Int? = null,
    val active: Boolean? = null
)
