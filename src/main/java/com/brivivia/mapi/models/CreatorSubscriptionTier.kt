/*
 * Holds one creator subscription tier as a serializable record decoded from JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id, creatorId, name, active and created lack defaults, so decoding needs them; absent
 * others become null, and benefits stays untyped JSON.
 */
@Serializable
data class CreatorSubscriptionTier(
    val id: String,
    val creatorId: String,
    val name: String,
    val description: String? = null,
    val priceElectrum: String? = null,
    val priceUsdCents: Double? = null,
    val stripePriceId: String? = null,
    val benefits: JsonObject? = null,
    val position: Double? = null,
    val active: Boolean,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
)
