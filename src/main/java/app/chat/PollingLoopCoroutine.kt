package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Refreshes the chat info every poll interval until the scope is cancelled.
 */
suspend fun pollingLoopCoroutine(scope: CoroutineScope, viewModel: ChatViewModel) {
    while (scope.isActive) {
        // The loop waits first, so the first refresh comes one interval after start. Cancellation
        // during the delay ends the loop.
        delay(viewModel.pollIntervalMs)
        viewModel.refreshChatInfo()
    }
}
