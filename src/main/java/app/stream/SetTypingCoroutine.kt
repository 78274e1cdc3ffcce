package app.stream

class SetTypingCoroutine(
    private val chatSocket: ChatWebSocketClient
) {

    /**
     * Reports the socket as connected and leaves the reconnect job untouched.
     */
    suspend operator fun invoke() {
        chatSocket.events.emit(ConnectionStatus(connected = true, lastError = null))
    }
}
