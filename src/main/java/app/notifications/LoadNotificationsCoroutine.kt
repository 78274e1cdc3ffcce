/*
 * Loads the first page of notifications into the shared UI state. It sets the loading flags first,
 * fetches, and then either replaces the list and counts or stores an error. On either outcome it
 * clears both flags.
 */
package app.notifications

import kotlinx.coroutines.CoroutineScope
import notifications.NotificationsViewModel

class LoadNotificationsCoroutine(private val viewModel: NotificationsViewModel, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        do {
            val current = state.value
            // isLoading is set only for a non-refresh load with an empty list. A refresh sets
            // isRefreshing instead. Both clear the old error.
            if (state.compareAndSet(current, current.copy(isLoading = !refresh && current.notifications.isEmpty(), isRefreshing = refresh, error = null))) break
        } while (true)
        // Fetches 20 items from offset 0 only.
        val r = viewModel.service.listNotifications(20, 0)
        r.onSuccess { page ->
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(page.notifications, page.unreadCount, page.unclaimedCount, page.unclaimedElectrumCount, false, false))) break
            }
        }
        r.exceptionOrNull()?.let { exception ->
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(isLoading = false, isRefreshing = false, error = exception.message ?: "Failed to load notifications")))
        }
    }
}
