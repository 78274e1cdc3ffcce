/*
 * Models one tournament record for kotlinx serialization, keeping status and format as raw JSON
 * for callers to interpret.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Fields with defaults may be missing from input, while status and format must be present even
 * when null.
 */
@Serializable
data class Tournament(
    val id: String,
    val title: String,
    val game: String,
    val creator: String,
    val status: JsonElement?,
    val format: JsonElement?,
    val maxParticipants: Double,
    val currentRound: Double? = null,
    val totalRounds: Double? = null,
    val winner: String? = null,
    val startsAt: String? = null,
    val created: String,
    val updated: String? = null,
)
