/*
 * Holds an immutable snapshot of the notifications screen: the list, unread and unclaimed reward
 * counts, loading flags and an optional error message.
 */
package app.notifications

import app.brivivia.NotificationData

data class NotificationsUiState(
    val notifications: List<NotificationData>,
    val unreadCount: Int,
    val unclaimedPoints: Int,
    val unclaimedElectrum: Int,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isMarkingRead: Boolean,
    val error: String?
)
