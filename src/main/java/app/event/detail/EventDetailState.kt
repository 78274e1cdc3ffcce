/*
 * Immutable snapshot of the event detail screen, updated by copy; every field defaults to empty,
 * null or false, so it builds with no arguments.
 */
package app.event.detail

import app.brivivia.EventDetailData
import app.brivivia.EventRsvpData

data class EventDetailState(
    val event:     EventDetailData? = null,
    val rsvps:     List<EventRsvpData>  = emptyList(),
    val myRsvp:    String?                     = null,
    val isLoading: Boolean                     = false,
    val error:     String?                     = null,
)
