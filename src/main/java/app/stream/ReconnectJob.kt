/*
 * Waits one backoff step, then reconnects the client if the coroutine is still active.
 */
package app.stream

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ReconnectJob(
    private val client: ChatWebSocketClient,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exponential backoff, capped at maxReconnectDelay
        val delay = minOf(1000L * (1 shl client.reconnectAttempts), client.maxReconnectDelay)
        // Incremented before the wait, so attempt 0 waits 1000 ms and attempt 1 waits 2000 ms.
        // From attempt 5 (32000 ms) on, the 30000 ms cap applies.
        client.reconnectAttempts++
        Log.d("ChatWebSocket", "Scheduling reconnect in ${delay}ms (attempt ${client.reconnectAttempts})")
        delay(delay)
        if (scope.isActive) {
            client.connect()
        }
    }
}
