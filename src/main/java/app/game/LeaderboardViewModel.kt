package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
}
