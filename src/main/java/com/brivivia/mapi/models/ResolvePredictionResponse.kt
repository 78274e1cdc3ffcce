/*
 * Serializable result of resolving a prediction: the winner count and the total payout, which is
 * held as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolvePredictionResponse(
    val winnersCount: Int,
    val totalPayout: String
)
