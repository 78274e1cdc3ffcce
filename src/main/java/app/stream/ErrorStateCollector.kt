package app.stream

internal suspend fun handleError(error: Exception) {
    _connectionStatus.emit(
        ConnectionStatusEvent(isOnline = false, message = error.message),
    )
    // Every error reconnects, unlike handleClosed; the old loop is cancelled first.
    reconnectJob?.cancel()
    reconnectJob = scope.launch { reconnectLoop() }
}
