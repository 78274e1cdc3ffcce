/*
 * Carries a user's rank, total, score and column names, decoded from JSON by
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Score stays a raw JsonElement, so any JSON value shape decodes.
 */
@Serializable
data class ListHighScoresResponseMyRank(
    val rank: Double,
    val score: JsonElement,
    val total: Double,
    val user: String,
    val created: String,
    val columns: List<String>
)
