package moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivivia.mapi.client.LykuClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the moderation panel.
 *
 * Loads items from [listModerationQueue] and [listReports] on init.
 * Exposes state and actions for the moderation UI.
 *
 * @property client LykuClient for backend API calls.
 */
open class ModerationViewModel(internal val client: LykuClient) : ViewModel() {
  /**
   * Starts empty and not loading. The loading flags turn on only when the loads in init begin.
   */
  internal val _state =
    MutableStateFlow(
      ModerationState(
        queueItems = emptyList(),
        reports = emptyList(),
        totalPending = 0,
        totalReports = 0,
        isLoadingQueue = false,
        isLoadingReports = false,
        selectedTab = ModerationTab.QUEUE,
        error = null,
      )
    )
  val state: StateFlow<ModerationState> = _state.asStateFlow()

  /**
   * The two loads run as separate coroutines, so either may finish first. Each one writes only its
   * own list, count and flag, plus error.
   */
  init {
    viewModelScope.launch { loadModerationQueue() }
    viewModelScope.launch { loadReports() }
  }

  /** Loads the queue and the reports again, as init does. */
  fun load() {
    viewModelScope.launch { loadModerationQueue() }
    viewModelScope.launch { loadReports() }
  }

  /** Switch between queue and reports tabs. */
  fun selectTab(tab: ModerationTab) {
    _state.value = _state.value.copy(selectedTab = tab)
  }
}
