package app.stream

import kotlinx.coroutines.launch

/** Marks the socket disconnected and restarts the reconnect job. */
class ClearTypingCoroutine(
    private val chatSocket: ChatWebSocketClient
) {

    suspend operator fun invoke() {
        chatSocket.events.emit(ConnectionStatus(connected = false, lastError = null))
        // Cancelling first keeps the old job from running on after its reference is overwritten.
        chatSocket.reconnectJob?.cancel()
        chatSocket.reconnectJob = chatSocket.scope.launch(block = ReconnectJob(chatSocket))
    }
}
