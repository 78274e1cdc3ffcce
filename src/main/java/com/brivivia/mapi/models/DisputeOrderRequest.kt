/*
 * Serializable dispute payload for one order; description and evidence image ids default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DisputeOrderRequest(
    val orderId: String,
    val reason: String,
    val description: String? = null,
    val evidenceImageIds: List<String>? = null
)
