/*
 * Holds one prediction as a kotlinx-serializable record, keeping its outcomes as raw JSON and its
 * lock and resolve times as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Properties with defaults may be missing from input JSON; decoding fails if any property without
 * a default is missing.
 */
@Serializable
data class Prediction(
    val id: String,
    val streamId: String,
    val creatorId: String,
    val title: String,
    val outcomes: JsonArray? = null,
    val status: String,
    val winningOutcomeId: Double? = null,
    val totalPool: String? = null,
    val autoLockAt: String? = null,
    val lockedAt: String? = null,
    val resolvedAt: String? = null,
    val created: String
)
