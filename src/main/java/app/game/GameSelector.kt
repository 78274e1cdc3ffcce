/*
 * Switches the owner's screen state to a new game id and starts the matching leaderboard loader,
 * or ends loading with an error for an unrecognised id.
 */
package app.game

import kotlinx.coroutines.flow.update

internal class GameSelector(private val owner: GameViewModel, private val gameId: String) {

    suspend operator fun invoke() {
        // Clearing error here stops a failure left from an earlier game from showing while the new
        // one loads.
        owner._uiState.update { it.copy(gameId = gameId, isLoading = true, error = null) }
        when (gameId) {
            "ttf" -> {
                owner.loadTtfLeaderboard()
            }

            "grabba" -> {
                owner.loadGrabbaLeaderboard()
            }

            else -> {
                owner._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = "Unknown game: $gameId",
                    )
                }
            }
        }
    }
}
