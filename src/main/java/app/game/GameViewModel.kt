/*
 * Keeps the leaderboard state for one selected game and refreshes it from GameRepository.
 * updateQuery is the entry point: it cancels any running load, marks the state as loading for the
 * new gameId, then invokes a GameSelector built from this view model and the query. Each load
 * function fetches the first 50 rows, maps them into LeaderboardEntryData, and writes either the
 * entries or the error message into _uiState. The UI reads that state through uiState.
 */
package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.GameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** ViewModel for the game leaderboards. */
public class GameViewModel(
    private val gameRepository: GameRepository,
) : ViewModel() {

    /**
     * Starts with an empty gameId, no entries, not loading and no error, so the first updateQuery
     * never takes the early return.
     */
    internal val _uiState = MutableStateFlow(
        LeaderboardUiState(entries = emptyList(), gameId = "", isLoading = false, error = null),
    )
    public val uiState: StateFlow<LeaderboardUiState> = _uiState.asStateFlow()

    /**
     * Holds the most recent launched load so a newer query can cancel it before starting its own.
     */
    private var loadJob: Job? = null

    public suspend fun loadGrabbaLeaderboard() {
        // ensureActive runs after the fetch returns. If this job was cancelled meanwhile, it
        // throws CancellationException before fold, so a superseded load cannot overwrite a newer
        // query's state.
        gameRepository.fetchGrabbaScores(limit = 50, offset = 0).also { currentCoroutineContext().ensureActive() }.fold(
            onSuccess = { list ->
                _uiState.update {
                    // Each repository row becomes one entry with its rank kept as given, and
                    // loading ends in the same atomic update.
                    it.copy(
                        entries = list.map { m ->
                            LeaderboardEntryData(
                                rank = m.rank,
                                userId = m.user.id,
                                username = m.user.username,
                                name = m.user.displayName,
                                avatarUrl = m.user.profilePicture,
                                score = m.score,
                                level = m.level,
                            )
                        },
                        isLoading = false,
                    )
                }
            },
            onFailure = { error ->
                _uiState.update { it.copy(isLoading = false, error = error.message) }
            },
        )
    }

    public suspend fun loadTtfLeaderboard() {
        // Same page size as loadGrabbaLeaderboard, but entries carry wins, losses, draws and rating instead of
        // score and level.
        gameRepository.fetchTtfScores(limit = 50, offset = 0).also { currentCoroutineContext().ensureActive() }.fold(
            onSuccess = { history ->
                _uiState.update {
                    it.copy(
                        entries = history.map { h ->
                            LeaderboardEntryData(
                                rank = h.rank,
                                userId = h.user.id,
                                username = h.user.username,
                                name = h.user.displayName,
                                avatarUrl = h.user.profilePicture,
                                wins = h.wins,
                                losses = h.losses,
                                draws = h.draws,
                                rating = h.rating,
                            )
                        },
                        isLoading = false,
                    )
                }
            },
            onFailure = { error ->
                _uiState.update { it.copy(isLoading = false, error = error.message) }
            },
        )
    }

    /** Loads the leaderboard for [query] unless it is already loaded. */
    public fun updateQuery(query: String) {
        // The early return needs both a matching gameId and loaded entries. Repeating a query
        // whose load failed or returned an empty list therefore fetches again.
        if (query == _uiState.value.gameId && _uiState.value.entries.isNotEmpty()) return
        // Cancelling first means at most one load job started here stays live at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // gameId and isLoading are set and entries cleared before the fetch, so the UI shows
            // the new query as loading until loadGrabbaLeaderboard updates it.
            _uiState.update { it.copy(gameId = query, entries = emptyList(), isLoading = true) }
            // This runs only after the loading state is written, inside the job that the next
            // updateQuery cancels.
            GameSelector(this@GameViewModel, query)()
        }
    }
}
