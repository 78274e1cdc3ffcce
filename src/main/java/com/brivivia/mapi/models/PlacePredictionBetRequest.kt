/*
 * kotlinx.serialization payload carrying a prediction ID, an integer outcome ID and an amount kept
 * as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlacePredictionBetRequest(
    val predictionId: String,
    val outcomeId: Int,
    val amount: String,
)
