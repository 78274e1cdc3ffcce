package app.event.detail

import app.brivivia.EventSummaryData
import events.EventGroupViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the page of events after [last] (the list's paging cursor) and appends it; a failure keeps
 * the list and sets the message, like the first load.
 */
class AppendItemsJob(
    private val viewModel: EventGroupViewModel,
    private val last: EventSummaryData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value = state.value.copy(isLoading = true, error = null)
        viewModel.repository.listEvents(viewModel.groupId, since = last.startsAt, limit = null)
            .onSuccess { page -> state.value = state.value.copy(events = state.value.events + page.events, isLoading = false, hasMore = page.hasMore) }
            .onFailure { error -> state.value = state.value.copy(isLoading = false, error = error.message) }
    }
}
