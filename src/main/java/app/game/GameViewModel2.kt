/*
 * Holds the game screen's state in a MutableStateFlow, which the load, start, place-piece and
 * stream coroutines in this package update and which is exposed read-only as uiState. On creation
 * it launches the user-id load and, when a gameId argument is present, the game load. The stream
 * collection for a live game is kept in gameJob, which is cancelled when the ViewModel is cleared.
 * buildStatusMessage turns a game and the stored user id into the status text.
 */
package app.game

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import app.brivivia.CreateTtfMatchRequest
import repository.GameRepository
import app.brivivia.GameStatus
import app.brivivia.TtfGameData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import realtime.GameEventClient

/**
 * ViewModel for the game screen.
 *
 * The optional "gameId" entry of [savedStateHandle] names a game that is loaded on start.
 */
class GameViewModel2(
    internal val gameRepository: GameRepository,
    internal val authRepository: AuthRepository,
    internal val streamService: GameEventClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts with no game and the difficulty picker open, with EASY preselected.
     */
    internal val mutableUiState = MutableStateFlow(
        TtfGameUiState(
            game = null,
            currentUserId = null,
            isLoading = false,
            isPlacingPiece = false,
            showDifficultyPicker = true,
            selectedDifficulty = CreateTtfMatchRequest.EASY,
            message = null,
            error = null,
        ),
    )

    val uiState: StateFlow<TtfGameUiState> = mutableUiState.asStateFlow()

    /**
     * Set by LoadGameCoroutine, which cancels any earlier job before replacing it, so at most one
     * stream collection writes to the state.
     */
    internal var gameJob: Job? = null

    init {
        val gameIdArg: String? = savedStateHandle["gameId"]
        viewModelScope.launch { LoadUserIdCoroutine(this@GameViewModel2) }
        gameIdArg?.toLong()?.let { gameId ->
            viewModelScope.launch { LoadGameCoroutine(this@GameViewModel2, gameId) }
        }
    }

    override fun onCleared() {
        gameJob?.cancel()
        gameJob = null
    }

    internal fun buildStatusMessage(game: TtfGameData): String {
        val currentUserId = mutableUiState.value.currentUserId
        return when (game.status) {
            GameStatus.ACTIVE -> {
                // A null user id becomes an empty string, and a turn index out of range gives
                // null, so neither counts as the user's turn; players [a, b], turn 1 and user b
                // give "Your turn!".
                val myTurn = game.players.getOrNull(game.turn) == (currentUserId ?: "")
                val boardWarning = if (game.lastBoardDigit() == 2) " (Pieces drop next turn!)" else ""
                "${if (myTurn) "Your turn!" else "Opponent's turn..."}$boardWarning"
            }
            // Player 0 counts as X and player 1 as O; because the when is an expression, any new
            // GameStatus value needs its own branch here.
            GameStatus.X_WIN -> {
                if (game.players.firstOrNull() == currentUserId) "You won! 🎉" else "You lost!"
            }
            GameStatus.O_WIN -> {
                if (game.players.getOrNull(1) == currentUserId) "You won! 🎉" else "You lost!"
            }
            GameStatus.DRAW -> "It's a draw!"
        }
    }
}
