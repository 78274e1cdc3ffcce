/*
 * Holds one serializable entry; outcomeCount and winningOutcomeId default to null when absent,
 * while every other field is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListStreamPredictionsResponseItem (
    val id: String,
    val title: String,
    val status: String,
    val totalPool: String,
    val outcomeCount: Int? = null,
    val winningOutcomeId: Int? = null,
    val created: String
)
