/*
 * Holds the fields used to create a creator subscription tier, encoded and decoded with kotlinx
 * serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only name, priceMonthly and currency have no default, so they must be given when constructing or
 * decoding.
 */
@Serializable
data class CreateCreatorSubscriptionTierRequest(
    val name: String,
    val description: String? = null,
    val priceMonthly: Int,
    val priceYearly: Int? = null,
    val currency: String,
    val perks: List<String>? = null,
    val badgeId: String? = null,
    val sortOrder: Int? = null
)
