/*
 * Serializable payload for resolving an order's dispute; notes and refundAmount default to null
 * when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolveDisputeRequest(
    val orderId: String,
    val resolution: String,
    val notes: String? = null,
    val refundAmount: Int? = null, // Optional
)
