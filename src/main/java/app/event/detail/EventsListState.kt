/*
 * Immutable snapshot of an event list; unlike EventDetailState, every field must be given.
 */
package app.event.detail

import app.brivivia.EventSummaryData

data class EventsListState(
    val events: List<EventSummaryData>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val error: String?)
