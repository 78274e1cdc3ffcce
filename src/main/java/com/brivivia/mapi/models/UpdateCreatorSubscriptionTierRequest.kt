/*
 * Holds a serializable request made of a required id plus optional tier fields, each of which
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization gives absent keys their null defaults, so only id must be
 * present in the input.
 */
@Serializable
data class UpdateCreatorSubscriptionTierRequest(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val priceMonthly: Int? = null,
    val priceYearly: Int? = null,
    val perks: List<String>? = null,
    val badgeId: String? = null,
    val sortOrder: Int? = null,
    val active: Boolean? = null,
)
