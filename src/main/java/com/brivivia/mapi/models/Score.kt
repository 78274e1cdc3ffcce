/*
 * Holds one score record as an immutable data class that kotlinx.serialization can encode and
 * decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, properties without defaults are required, while the null-defaulted ones may be
 * left out of the input.
 */
@Serializable
data class Score(
    val id: String,
    val user: String,
    val channel: String? = null,
    val reports: Double,
    val columns: List<String>,
    val leaderboard: String,
    val game: Double,
    val created: String,
    val updated: String,
    val deleted: String? = null,
    val verified: String? = null,
    val verifiers: List<String>? = null,
    val stream: String? = null
)
