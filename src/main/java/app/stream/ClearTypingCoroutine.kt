/*
 * Emits a disconnected status with no error, then restarts reconnection through the socket's own
 * scope.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Marks the socket disconnected and restarts the reconnect job. */
class ClearTypingCoroutine(
    private val chatSocket: ChatWebSocketClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        chatSocket._events.emit(ConnectionStatus(connected = false, error = null))
        // The old job is cancelled first because the assignment below drops the only reference to
        // it.
        chatSocket.reconnectJob?.cancel()
        chatSocket.reconnectJob = chatSocket.scope.launch(block = ReconnectJob(chatSocket))
    }
}
