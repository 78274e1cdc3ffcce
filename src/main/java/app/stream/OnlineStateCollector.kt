package app.stream

/**
 * The online status carries no message, unlike the one handleError emits.
 */
internal suspend fun handleOpen() {
    _connectionStatus.emit(ConnectionStatusEvent(isOnline = true, message = null))
}
