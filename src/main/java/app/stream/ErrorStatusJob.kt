/*
 * Reports a disconnected status carrying the exception's message, then always cancels any existing
 * reconnect job and starts a fresh reconnect loop on the service's scope.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorStatusJob(
    private val service: SocialStreamClient,
    private val error: Exception,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service._events.emit(
            ConnectionStatus(
                connected = false,
                error = error.message
            )
        )

        service.reconnectJob?.cancel()
        service.reconnectJob = service.scope.launch { service.reconnectLoop(this) }
    }
}
