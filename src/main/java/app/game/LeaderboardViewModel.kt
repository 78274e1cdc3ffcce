package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.GameRepository
import org.brivivia.android.data.local.SessionStore

// ───────────────────────────────────────────────────────────────────────────
//  ViewModel
// ───────────────────────────────────────────────────────────────────────────

class LeaderboardViewModel(
    internal val gameRepository: GameRepository,
    internal val sessionStore: SessionStore,
) : ViewModel() {

    internal val uiState = MutableStateFlow(
        GrabbaUiState(null, 0, 0, 1, false, null, false, null)
    )
    /**
     * Read-only view for the UI, while writes go through the internal uiState.
     */
    val state: StateFlow<GrabbaUiState> = uiState.asStateFlow()

    init {
        // Launched in viewModelScope, so the account lookup is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch { UserIdCollector(this@LeaderboardViewModel).invoke() }
    }

    /** When the round on the page started, for the reported duration. */
    private val startedAt = System.currentTimeMillis()

    /** The page's GameBridge.updateScore: the running score and combo. */
    fun updateScore(score: Int, combo: Int) {
        uiState.update { it.copy(score = score, combo = combo) }
    }

    /** The page's GameBridge.onGameOver: ends the round and reports its score with the seconds it took. */
    fun onGameOver(score: Int, lines: Int, level: Int) {
        uiState.update { it.copy(score = score, level = level, isGameOver = true) }
        val seconds = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
        viewModelScope.launch { ScoreSubmitter(this@LeaderboardViewModel, score, level, seconds)() }
    }
}
