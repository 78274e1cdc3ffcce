/*
 * Reports a disconnected status without an error and, unless the close code is 1000 (normal
 * closure), replaces any reconnect job with a fresh reconnect loop on the service's scope.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectedStatusJob(
    private val service: SocialStreamClient,
    private val closeCode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service._events.emit(
            ConnectionStatus(
                connected = false,
                error = null
            )
        )

        if (closeCode != 1000) {
            service.reconnectJob?.cancel()
            service.reconnectJob = service.scope.launch { service.reconnectLoop(this) }
        }
    }
}
