/*
 * Serializable model of a prediction and its outcomes; winningOutcomeId and autoLockAt may be
 * missing from input and then decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPredictionResponse(
    val id: String,
    val streamId: String,
    val creatorId: String,
    val title: String,
    val outcomes: List<GetPredictionResponseOutcomesItem>,
    val status: String,
    val totalPool: String,
    val winningOutcomeId: Int? = null,
    val autoLockAt: String? = null,
    val created: String
)
