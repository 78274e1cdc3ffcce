/*
 * Serializable record of one tip from a sender to a recipient.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields without defaults must be present, while the nullable ones may be omitted.
 */
@Serializable
data class Tip(
    val id: String,
    val senderId: String,
    val recipientId: String,
    val amount: String,
    val currency: String,
    val postId: String? = null,
    val message: String? = null,
    val stripePaymentIntentId: String? = null,
    val created: String
)
