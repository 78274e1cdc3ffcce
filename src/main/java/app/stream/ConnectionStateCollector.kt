package app.stream

internal suspend fun handleClosed(code: Int) {
    _connectionStatus.emit(ConnectionStatusEvent(isOnline = false, message = null))
    // 1000 is a normal closure; any other code triggers a reconnect
    if (code != 1000) {
        // Cancelling first means only one reconnect loop runs at a time.
        reconnectJob?.cancel()
        reconnectJob = scope.launch { reconnectLoop() }
    }
}
