/*
 * Carries one match record, encoded and decoded through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be absent from decoded input.
 */
@Serializable
data class TtfMatch(
    val id: String,
    val X: String,
    val O: String,
    val board: String,
    val turn: Double,
    val whoseTurn: String? = null,
    val created: String,
    val updated: String? = null,
    val lastTurn: String? = null,
    val winner: String? = null
)
