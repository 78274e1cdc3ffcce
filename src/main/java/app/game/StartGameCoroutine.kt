/*
 * Creates a new match at the selected difficulty and hides the picker while the request runs.
 * Success stores the game with a fixed opening message; failure reopens the picker and shows the
 * error.
 */
package app.game

import kotlinx.coroutines.flow.update

internal suspend fun StartGameCoroutine(viewModel: GameViewModel2) {
    val difficulty = viewModel.mutableUiState.value.selectedDifficulty
    viewModel.mutableUiState.update { it.copy(isLoading = true, showDifficultyPicker = false, error = null) }
    viewModel.gameRepository.createTtfMatch(difficulty)
        .onSuccess { game ->
            viewModel.mutableUiState.update {
                // The message is fixed here rather than built by buildStatusMessage.
                it.copy(game = game, isLoading = false, message = "Your turn! You are X.")
            }
        }
        .onFailure { e ->
            viewModel.mutableUiState.update {
                it.copy(isLoading = false, showDifficultyPicker = true, error = e.message ?: "Failed to start game")
            }
        }
}
