/*
 * Sends one move for the given game and board position, setting isPlacingPiece and clearing the
 * error while it runs; on success the returned game replaces the current one with a fresh status
 * message, and on failure the error text is shown.
 */
package app.game

import app.brivivia.TtfGameData
import kotlinx.coroutines.flow.update

internal suspend fun PlacePieceCoroutine(viewModel: GameViewModel2, game: TtfGameData, position: Int) {
    viewModel.mutableUiState.update { it.copy(isPlacingPiece = true, error = null) }
    viewModel.gameRepository.placePiece(game.id.toLong(), position)
        .onSuccess { updated ->
            viewModel.mutableUiState.update {
                it.copy(game = updated, isPlacingPiece = false, message = viewModel.buildStatusMessage(updated))
            }
        }
        .onFailure { e ->
            viewModel.mutableUiState.update {
                it.copy(isPlacingPiece = false, error = e.message ?: "Failed to place piece")
            }
        }
}
