/*
 * Loads the creator dashboard into one state flow and requests payouts against it. loadDashboard
 * makes the overview, series and earnings calls one after another in a single coroutine. All three
 * use the period read when the coroutine starts. requestPayout relies on earnings from an earlier
 * load, and after a successful payout it fetches the earnings again.
 */
package dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.CreatorAnalyticsRepository

/** ViewModel for the creator dashboard: analytics over the state's period, earnings and payouts. */
class AnalyticsViewModel(
    private val analyticsRepository: CreatorAnalyticsRepository,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(AnalyticsUiState())
    val uiState: StateFlow<AnalyticsUiState> = _uiState.asStateFlow()

    init { loadDashboard() }

    /**
     * Only a failed overview sets error; a failed series or earnings request leaves what was shown.
     */
    fun loadDashboard() {
        viewModelScope.launch {
            // The period is read once before any request, so all three calls in one run use the
            // same period even if the state's period changes meanwhile.
            val period = _uiState.value.period
            _uiState.update { it.copy(isLoading = true, error = null) }
            analyticsRepository.getAnalyticsOverview(period)
                .onSuccess { overview -> _uiState.update { it.copy(overview = overview) } }
                .onFailure { e -> _uiState.update { it.copy(error = e.message) } }
            analyticsRepository.getAnalyticsTimeSeries(period).onSuccess { points -> _uiState.update { it.copy(timeSeries = points) } }
            analyticsRepository.getCreatorEarnings().onSuccess { earnings -> _uiState.update { it.copy(earnings = earnings) } }
            // isLoading clears only after all three calls have returned, whatever their outcome.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /** Pays out the whole available balance in the earnings' currency, then reloads the earnings. */
    fun requestPayout() {
        // With no earnings loaded there is no balance or currency to send, so the call returns
        // without touching state.
        val earnings = _uiState.value.earnings ?: return
        viewModelScope.launch {
            // payoutSuccess is reset here so an earlier success does not show during a new
            // request.
            _uiState.update { it.copy(isRequestingPayout = true, payoutSuccess = false, error = null) }
            analyticsRepository.requestCreatorPayout(earnings.availableBalance, earnings.currency)
                .onSuccess {
                    _uiState.update { it.copy(isRequestingPayout = false, payoutSuccess = true) }
                    // If this refetch fails, the old earnings stay shown while payoutSuccess
                    // remains true.
                    analyticsRepository.getCreatorEarnings().onSuccess { e -> _uiState.update { it.copy(earnings = e) } }
                }
                .onFailure { e -> _uiState.update { it.copy(isRequestingPayout = false, error = e.message) } }
        }
    }
}
