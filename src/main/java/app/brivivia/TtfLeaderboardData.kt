/*
 * Holds a user's win, loss and draw record with rating and rank.
 */
package app.brivivia

import app.profile2.User2

data class TtfLeaderboardData(
    val user: User2,
    val wins: Int,
    val losses: Int,
    val draws: Int,
    val rating: Int,
    val rank: Int
)
