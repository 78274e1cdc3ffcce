/*
 * Describes one subscriber's subscription to a creator's tier, with timestamps kept as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields without defaults are required, while the nullable ones may be left out and
 * become null.
 */
@Serializable
data class CreatorSubscription(
    val id: String,
    val subscriberId: String,
    val creatorId: String,
    val tierId: String,
    val status: String,
    val paymentMethod: String,
    val stripeSubscriptionId: String? = null,
    val currentPeriodStart: String? = null,
    val currentPeriodEnd: String? = null,
    val created: String,
    val updated: String? = null,
    val cancelledAt: String? = null
)
