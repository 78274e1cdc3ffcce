/*
 * Asks the view model's service to claim rewards, then updates the shared UI state: success
 * empties the notification list and zeroes the unread, points and electrum counts, and failure
 * stores an error message.
 */
package app.notifications

import kotlinx.coroutines.CoroutineScope
import notifications.NotificationsViewModel

class ClaimRewardsCoroutine(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        val r = viewModel.service.claimRewards()
        r.onSuccess {
            while (true) {
                val current = state.value
                // Retries until no other update replaced the state between the read and the swap.
                if (state.compareAndSet(current, current.copy(emptyList(), 0, 0, 0))) break
            }
        }
        r.exceptionOrNull()?.let { exception ->
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(error = exception.message ?: "Failed to claim rewards")))
        }
    }
}
