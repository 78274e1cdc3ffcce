/*
 * Loads one match: it clears any error and hides the picker while loading, then stores the fetched
 * game with its status message, or stores the failure message with a fallback text.
 */
package app.game

import androidx.lifecycle.viewModelScope
import app.brivivia.GameStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun LoadGameCoroutine(viewModel: GameViewModel2, gameId: Long) {
    viewModel.mutableUiState.update { it.copy(isLoading = true, showDifficultyPicker = false, error = null) }
    viewModel.gameRepository.fetchTtfMatch(gameId)
        .onSuccess { game ->
            viewModel.mutableUiState.update {
                it.copy(game = game, isLoading = false, message = viewModel.buildStatusMessage(game))
            }
            // Only active non-AI games get a live stream; before it starts, any earlier collection
            // is cancelled so that a single stream writes to the state.
            if (game.status == GameStatus.ACTIVE && !game.isAiGame) {
                viewModel.gameJob?.cancel()
                viewModel.gameJob = null
                viewModel.gameJob = viewModel.viewModelScope.launch {
                    CollectGameStreamCoroutine(viewModel, gameId)
                }
            }
        }
        .onFailure { e ->
            viewModel.mutableUiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load game") }
        }
}
