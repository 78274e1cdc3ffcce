/*
 * Immutable snapshot of the leaderboard screen; error is null when there is nothing to report.
 */
package app.game

data class LeaderboardUiState(
    val entries: List<LeaderboardEntryData>,
    val gameId: String,
    val isLoading: Boolean,
    val error: String?,
)
