package app.game

import app.brivivia.CreateTtfMatchRequest
import app.brivivia.TtfGameData

/** Data class representing the UI state of the game screen. */

data class TtfGameUiState(
    val game: TtfGameData?,
    val currentUserId: String?,
    val isLoading: Boolean,
    val isPlacingPiece: Boolean,
    val showDifficultyPicker: Boolean,
    val selectedDifficulty: CreateTtfMatchRequest,
    val message: String?,
    val error: String?,
)
