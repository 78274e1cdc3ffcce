package app.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Marks the socket disconnected with the error's message and restarts the reconnect job. */
class ClearTypingWithErrorCoroutine(
    private val chatSocket: ChatWebSocketClient,
    private val error: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // error can still be null, because an exception's message may be null.
        chatSocket._events.emit(ConnectionStatus(connected = false, error = error.message))
        chatSocket.reconnectJob?.cancel()
        // The old job is cancelled before being replaced, as in the plain disconnect.
        chatSocket.reconnectJob = chatSocket.scope.launch(block = ReconnectJob(chatSocket))
    }
}
