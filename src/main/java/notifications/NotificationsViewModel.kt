/*
 * Keeps the notifications screen in one MutableStateFlow that LoadNotificationsCoroutine fills on
 * creation. markRead, markAllRead and clearAll each call the repository first. They change the
 * local list and counts only after the call succeeds; a failure sets error, with a fallback text
 * when the exception has no message.
 */
package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.NotificationData
import app.notifications.LoadNotificationsCoroutine
import app.notifications.NotificationsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.NotificationRepository

/**
 * Notifications screen: the first page of notifications with unread and unclaimed counts, loaded
 * on creation.
 */
class NotificationsViewModel(val service: NotificationRepository) : ViewModel() {

    /** Written by the coroutines in app.notifications with compareAndSet. */
    val uiState = MutableStateFlow(NotificationsUiState(emptyList(), 0, 0, 0, false, false, false, null))

    init {
        // The loader is the launch block itself; it receives this view model so it can write
        // uiState.
        viewModelScope.launch(block = LoadNotificationsCoroutine(this, false))
    }

    /** Marks one unread notification read; the unread count drops once the server accepts. */
    fun markRead(notification: NotificationData) {
        // Returning early for a read notification keeps unreadCount from dropping twice for the
        // same one.
        if (notification.isRead) return
        viewModelScope.launch {
            service.markNotificationsRead(listOf(notification.id.toLong()))
                .onSuccess {
                    // coerceAtLeast keeps the count at 0 rather than letting it go negative, for
                    // example when it was already 0.
                    uiState.update { s ->
                        s.copy(
                            notifications = s.notifications.map { if (it.id == notification.id) it.markRead() else it },
                            unreadCount = (s.unreadCount - 1).coerceAtLeast(0),
                        )
                    }
                }
                .onFailure { e -> uiState.update { it.copy(error = e.message ?: "Failed to mark as read") } }
        }
    }

    fun markAllRead() {
        viewModelScope.launch {
            // isMarkingRead stays true until the call returns, and both outcomes clear it.
            uiState.update { it.copy(isMarkingRead = true) }
            service.markAllNotificationsRead()
                .onSuccess {
                    uiState.update { s -> s.copy(notifications = s.notifications.map { it.markRead() }, unreadCount = 0, isMarkingRead = false) }
                }
                .onFailure { e -> uiState.update { it.copy(isMarkingRead = false, error = e.message ?: "Failed to mark as read") } }
        }
    }

    /** Deletes every notification and empties the list and its counts. */
    fun clearAll() {
        viewModelScope.launch {
            service.deleteAllNotifications()
                .onSuccess { uiState.update { it.copy(notifications = emptyList(), unreadCount = 0, unclaimedPoints = 0, unclaimedElectrum = 0) } }
                .onFailure { e -> uiState.update { it.copy(error = e.message ?: "Failed to delete") } }
        }
    }
}
