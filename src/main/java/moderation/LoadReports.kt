/*
 * Fetches up to 50 pending reports into the shared view-model state, using its own loading flag
 * separate from the queue loader.
 */
package moderation

import com.brivivia.mapi.models.ListReportsRequest

internal suspend fun ModerationViewModel.loadReports() {
  _state.value = _state.value.copy(isLoadingReports = true)
  // Failure leaves the earlier reports in place.
  client
    .listReports(
      ListReportsRequest(status = "pending", limit = 50)
    )
    .onSuccess { resp ->
      _state.value =
        _state.value.copy(reports = resp.reports, totalReports = resp.total, isLoadingReports = false)
    }
    .onFailure { e -> _state.value = _state.value.copy(error = e.message, isLoadingReports = false) }
}
