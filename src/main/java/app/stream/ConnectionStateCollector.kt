/*
 * Publishes a disconnected status with no error on the socket. For any close code other than 1000,
 * it cancels any pending reconnect job and schedules a new one, so only one reconnect is pending
 * at a time.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

internal class ConnectionStateCollector(
    private val socket: RealtimeSocket,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        socket.connectionStatus.emit(ConnectionStatusEvent(connected = false, error = null))
        // 1000 is a normal closure; any other code triggers a reconnect
        if (code != 1000) {
            socket.reconnectJob?.cancel()
            socket.scheduleReconnect()
        }
    }
}
