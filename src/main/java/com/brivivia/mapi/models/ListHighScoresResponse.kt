/*
 * Serializable response holding leaderboard, score and user lists, with myRank null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListHighScoresResponse(
    val leaderboards: List<Leaderboard>,
    val scores: List<Score>,
    val users: List<User>,
    val myRank: ListHighScoresResponseMyRank? = null
)
