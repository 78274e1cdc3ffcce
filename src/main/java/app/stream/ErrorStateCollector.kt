/*
 * Publishes a disconnected status carrying the exception's message, which may be null. It then
 * cancels any pending reconnect job and schedules a new one, whatever the error was.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

internal class ErrorStateCollector(
    private val socket: RealtimeSocket,
    private val error: Exception,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        socket.connectionStatus.emit(
            ConnectionStatusEvent(connected = false, error = error.message),
        )
        socket.reconnectJob?.cancel()
        socket.scheduleReconnect()
    }
}
