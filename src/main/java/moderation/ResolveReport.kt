/*
 * Resolves one report on the server and drops it from the local list only on success, so a failure
 * changes no state.
 */
package moderation

import com.brivivia.mapi.models.ResolveReportRequest

internal suspend fun ModerationViewModel.resolveReport(reportId: String, decision: String, notes: String) {
  client
    .resolveReport(ResolveReportRequest(reportId = reportId, status = decision, resolution = notes))
    .onSuccess {
      _state.value = _state.value.copy(reports = _state.value.reports.filter { it.id != reportId })
    }
}
