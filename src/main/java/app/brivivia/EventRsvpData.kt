/*
 * One user's event response; the username and response time may be null.
 */
package app.brivivia

data class EventRsvpData(
    val userId: String,
    val username: String?,
    val status: String,
    val respondedAt: String?
)
