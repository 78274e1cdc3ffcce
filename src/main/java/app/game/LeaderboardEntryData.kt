/*
 * Holds one leaderboard row; all counters default to zero, so each game fills only the fields it
 * reports.
 */
package app.game

data class LeaderboardEntryData(
    val rank: Int,
    val userId: String,
    val username: String,
    val name: String,
    val avatarUrl: String?,
    val wins: Int = 0,
    val losses: Int = 0,
    val draws: Int = 0,
    val rating: Int = 0,
    val score: Int = 0,
    val level: Int = 0,
)
