/*
 * Serializable reply carrying a dispute id and its status as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DisputeOrderResponse(
    val disputeId: String,
    val status: String
)
