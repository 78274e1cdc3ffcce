/*
 * Immutable notification record; the points and electrum amounts may be null.
 */
package app.brivivia

data class NotificationData(
    val id: String,
    val title: String,
    val subtitle: String?,
    val body: String?,
    val icon: String?,
    val href: String?,
    val timestamp: String,
    val isRead: Boolean,
    val points: Int?,
    val electrum: Int?
) {
    /**
     * Copies the record with isRead set to true, so calling it again gives an equal object.
     */
    fun markRead(): NotificationData = copy(isRead = true)
}
