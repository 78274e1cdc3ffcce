/*
 * Serializable payout result; estimatedArrival becomes null when the input omits it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestCreatorPayoutResponse(
    val payoutId: String,
    val status: String,
    val estimatedArrival: String? = null
)
