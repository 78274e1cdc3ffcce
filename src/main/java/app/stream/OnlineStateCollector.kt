/*
 * When the socket comes online, this publishes a connected status with no error on its
 * connectionStatus flow.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

internal class OnlineStateCollector(private val socket: RealtimeSocket) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        socket.connectionStatus.emit(ConnectionStatusEvent(connected = true, error = null))
    }
}
