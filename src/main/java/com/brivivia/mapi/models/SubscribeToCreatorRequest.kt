/*
 * Serializable subscription request naming creator, tier and payment method; billingPeriod
 * defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeToCreatorRequest(
    val creatorId: String,
    val tierId: String,
    val paymentMethod: String,
    val billingPeriod: String? = null
)
