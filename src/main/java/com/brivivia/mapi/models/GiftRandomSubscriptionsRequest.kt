/*
 * Serializable gift request carrying creator, tier, count and payment method; isAnonymous defaults
 * to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GiftRandomSubscriptionsRequest(
    val creatorId: String,
    val tierId: String,
    val count: Int,
    val isAnonymous: Boolean? = null,
    val paymentMethod: String,
)
