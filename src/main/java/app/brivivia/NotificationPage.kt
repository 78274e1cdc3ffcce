package app.brivivia

/**
 * One page of notifications with the account's unread count and its unclaimed reward counts.
 */
data class NotificationPage(
    val notifications: List<NotificationData>,
    val unreadCount: Int,
    val unclaimedCount: Int,
    val unclaimedElectrumCount: Int,
)
