/*
 * Holds one tournament match, serializable with kotlinx.serialization, with status kept as a raw
 * JSON element instead of a fixed type.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Properties without defaults, status included, normally must appear in decoded input.
 */
@Serializable
data class TournamentMatch
    (
    val id: String,
    val tournament: String,
    val round: Double,
    val position: Double,
    val playerA: String? = null,
    val playerB: String? = null,
    val winner: String? = null,
    val matchId: String? = null,
    val status: JsonElement?,
    val scheduledAt: String? = null,
    val completedAt: String? = null,
    val created: String
    )
