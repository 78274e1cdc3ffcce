/*
 * One leaderboard row that pairs a user with a score, level and rank.
 */
package app.brivivia

import app.profile2.User2

data class GrabbaLeaderboardData(
    val user: User2,
    val score: Int,
    val level: Int,
    val rank: Int
)
