package app.brivivia

/** One page of a group's events; [hasMore] tells whether another page exists. */
data class EventPage(val events: List<EventSummaryData>, val hasMore: Boolean)
