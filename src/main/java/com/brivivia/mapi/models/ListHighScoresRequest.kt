/*
 * Serializable request naming a leaderboard; sort, frame and own-rank fields are optional and
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListHighScoresRequest(
    val leaderboard: String,
    val sortColumnIndex: Double? = null,
    val sortDirection: String? = null,
    val frameSize: String? = null,
    val framePoint: String? = null,
    val includeMyRank: Boolean? = null
)
