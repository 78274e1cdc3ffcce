/*
 * Serializable payload for gifting one creator's subscription tier to a single recipient.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only isAnonymous has a default (null), so decoding accepts input that omits it.
 */
@Serializable
data class GiftSubscriptionRequest(
    val creatorId: String,
    val tierId: String,
    val recipientId: String,
    val isAnonymous: Boolean? = null,
    val paymentMethod: String
)
