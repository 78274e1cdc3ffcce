/*
 * Deletes one notification through the service, then removes it from the shared UI state and takes
 * its counts out of the totals. The passed notification supplies the read flag, points and
 * electrum to subtract. The id string selects which list entries to drop. On failure only an error
 * message is stored.
 */
package app.notifications

import app.brivivia.NotificationData
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationsViewModel

class DeleteNotificationCoroutine(
    private val viewModel: NotificationsViewModel,
    private val notificationId: String,
    private val notification: NotificationData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        val id = notificationId
        // Throws NumberFormatException for an id that is not a decimal number, before any service
        // call.
        val notificationIdLong = id.toLong()
        val r = viewModel.service.deleteNotifications(listOf(notificationIdLong))
        r.onSuccess {
            var newUnreadCount: Int
            var newUnclaimedPoints: Int
            var newUnclaimedElectrum: Int
            while (true) {
                val current = state.value
                val target = id
                val value = ArrayList<NotificationData>()
                val list = current.notifications
                for (element in list) {
                    // True for entries to keep, so every entry with the deleted id is dropped,
                    // duplicates included.
                    val isMatch = element.id != target
                    if (isMatch) {
                        value.add(element)
                    }
                }
                newUnreadCount = current.unreadCount
                // Only an unread notification lowers the unread count, never below zero
                val isUnread = !notification.isRead
                // Example: an unread count of 0 pre-decrements to -1 and is reset to 0.
                if (isUnread && --newUnreadCount < 0) {
                    newUnreadCount = 0
                }
                val points = notification.points
                val newPoints = points ?: 0
                // Example: 50 unclaimed points minus a notification worth 10 gives 40, and null
                // points subtracts 0. No lower bound is applied here.
                newUnclaimedPoints = current.unclaimedPoints - newPoints
                val electrum = notification.electrum
                val newElectrum = electrum ?: 0
                newUnclaimedElectrum = current.unclaimedElectrum - newElectrum
                // The list and counts are rebuilt from the fresh state on each retry, so a
                // concurrent change is not overwritten.
                if (state.compareAndSet(current, current.copy(value, newUnreadCount, newUnclaimedPoints, newUnclaimedElectrum))) break
            }
        }
        r.exceptionOrNull()?.let { exception ->
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(error = exception.message ?: "Failed to delete")))
        }
    }
}
