/*
 * Serializable payload naming a prediction and its winning outcome; kotlinx.serialization requires
 * both fields when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolvePredictionRequest(
    val predictionId: String,
    val winningOutcomeId: Int
)
