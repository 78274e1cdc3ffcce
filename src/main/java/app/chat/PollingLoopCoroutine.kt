package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Refreshes the chat info every timeout until the scope is cancelled.
 */
suspend fun pollingLoopCoroutine(scope: CoroutineScope, viewModel: ChatViewModel) {
    while (scope.isActive) {
        // The loop waits first, so the first refresh comes one timeout after start. Cancellation
        // during the delay ends the loop.
        delay(viewModel.timeoutMs)
        viewModel.refreshChatInfo()
    }
}
