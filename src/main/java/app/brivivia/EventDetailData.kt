/*
 * Immutable details of one event: id, title, startsAt, hostId and attendeeCount are required, and
 * every other field defaults to null.
 */
package app.brivivia

data class EventDetailData(
    val id: String,
    val title: String,
    val description: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val location: String? = null,
    val virtualUrl: String? = null,
    val groupId: String? = null,
    val hostId: String,
    val attendeeCount: Int,
    val maxAttendees: Int? = null,
    val coverImageUrl: String? = null,
    val created: String? = null
)
