/*
 * Carries one user's stake on a prediction outcome; a missing payout decodes to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PredictionBet(
    val id: String,
    val predictionId: String,
    val userId: String,
    val outcomeId: Double,
    val amount: String,
    val payout: String? = null,
    val created: String
)
