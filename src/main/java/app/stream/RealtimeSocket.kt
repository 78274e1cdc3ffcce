/*
 * Manages one authenticated WebSocket per subclass endpoint, with backoff reconnects and status
 * reporting. connect opens the socket with the current session token and hands it to a listener,
 * disconnect tears everything down and resets the retry count, and scheduleReconnect waits an
 * increasing delay and then calls connect again. Subclasses decode each JSON message through
 * handleMessage, and send encodes outgoing objects to bytes. The socket, connecting and
 * reconnectAttempts fields are mutable state that these methods read and write.
 */
package app.stream

import android.util.Log
import app.msgpack.encodeToBytes
import com.brivivia.mapi.client.backendUrl
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.brivivia.android.data.local.SessionStore

abstract class RealtimeSocket(
    val sessionStore: SessionStore,
    @JvmField val path: String,
    @JvmField val tag: String
) {
    @JvmField var socket: WebSocket? = null
    var reconnectJob: Job? = null
    @JvmField var connecting = false
    @JvmField var reconnectAttempts = 0
    // No read timeout: the socket stays open and is kept alive by pings
    val client = OkHttpClient.Builder().apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(0, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        pingInterval(30, TimeUnit.SECONDS)
    }.build()
    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the whole scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * There is no replay, so collectors see only items emitted after they subscribe; up to 100
     * items can wait in the buffer.
     */
    val outgoing = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 100)
    val incoming: SharedFlow<Any> = outgoing.asSharedFlow()
    /**
     * A replay of 1 gives each new collector the latest status at once.
     */
    val connectionStatus = MutableSharedFlow<ConnectionStatusEvent>(replay = 1, extraBufferCapacity = 10)

    suspend fun connect() {
        // Prevents opening a second socket while one is open or still opening.
        if (socket != null || connecting) return
        val token = sessionStore.getCurrentToken()
        if (token == null) {
            // The method returns without setting connecting, so a later call can retry once a
            // token exists.
            connectionStatus.emit(ConnectionStatusEvent(connected = false, error = "Not authenticated"))
            return
        }

        connecting = true
        val request = Request.Builder().url(backendUrl("wss://api.realtime.example" + path)).build()
        socket = client.newWebSocket(request, WebSocketListenerImpl(token, 0, this))
    }

    fun disconnect() {
        // The job is cancelled first so that a pending delayed connect cannot reopen the socket.
        reconnectJob?.cancel()
        reconnectJob = null
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, "User disconnected")
        socket = null
        connecting = false
        reconnectAttempts = 0
    }

    abstract fun handleMessage(element: JsonElement): Any?

    fun send(obj: Any?) {
        val bytes = encodeToBytes(obj)
        // With no socket, the bytes are dropped silently.
        socket?.send(bytes.toByteString())
    }

    fun scheduleReconnect() {
        reconnectJob = scope.launch {
            // Exponential backoff, capped at 30 seconds
            val delayMs = min((1 shl reconnectAttempts) * RECONNECT_DELAY_MS, 30000L)
            reconnectAttempts++
            Log.d(tag, "Scheduling reconnect in ${delayMs}ms (attempt $reconnectAttempts)")

            delay(delayMs)
            if (isActive) { // Don't reconnect if manually disconnected
                connect()
            }
        }
    }

    companion object {
        private const val RECONNECT_DELAY_MS = 1000L
    }
}
