/*
 * Summary of an event with its times kept as strings; the description, end time, location and
 * group may be null.
 */
package app.brivivia

data class EventSummaryData(
    val id: String,
    val title: String,
    val description: String?,
    val startsAt: String,
    val endsAt: String?,
    val location: String?,
    val groupId: String?,
    val hostId: String,
    val attendeeCount: Int
)
