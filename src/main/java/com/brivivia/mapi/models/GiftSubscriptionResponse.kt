/*
 * Serializable reply to one gift, pairing the gift id with the subscription id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GiftSubscriptionResponse(
    val giftId: String,
    val subscriptionId: String
)
