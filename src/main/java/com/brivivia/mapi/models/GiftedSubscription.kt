/*
 * Holds one gifted subscription record that links gifter, recipient, creator and tier with payment
 * details, and can be encoded and decoded with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fills absent nullable fields with null; the seven fields without defaults must be
 * present in the input.
 */
@Serializable
data class GiftedSubscription(
    val id: String,
    val gifterId: String,
    val recipientId: String,

    val creatorId: String,
    val tierId: String,
    val subscriptionId: String? = null,

    val isAnonymous: Boolean? = null,
    val isRandom: Boolean? = null,
    val batchId: String? = null,

    val paymentMethod: String,
    val amountElectrum: String? = null,

    val amountUsdCents: Double? = null,
    val created: String,
)
