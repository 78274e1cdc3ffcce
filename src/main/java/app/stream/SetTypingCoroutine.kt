/*
 * Emits a connected status with no error on the socket's event stream. It launches and cancels
 * nothing.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

class SetTypingCoroutine(
    private val chatSocket: ChatWebSocketClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        chatSocket._events.emit(ConnectionStatus(connected = true, error = null))
    }
}
