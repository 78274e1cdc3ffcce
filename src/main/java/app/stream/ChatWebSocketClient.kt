/*
 * Keeps one OkHttp WebSocket to the chat backend and republishes decoded server events as
 * ChatEvent values on a shared flow. connect opens the socket only when none is open or opening,
 * using the session token, and hands this client to the listener it constructs. disconnect cancels
 * any pending reconnect and resets the connection state. The fields webSocket, isConnecting,
 * reconnectAttempts and reconnectJob are shared mutable state that the helper jobs, such as
 * ReconnectJob, read and update.
 */
package app.stream

import android.util.Log
import com.brivivia.mapi.client.backendUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.ChatWebSocketService.ChatEventJson
import java.util.concurrent.TimeUnit

class ChatWebSocketClient(
    val sessionStore: SessionStore
) {

    companion object

    /**
     * ignoreUnknownKeys lets server payloads carry fields that ChatEventJson does not declare
     * without failing decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * A read timeout of zero disables it, so an idle long-lived socket is not dropped; the 30
     * second ping keeps checking the connection instead.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .pingInterval(30, TimeUnit.SECONDS)
        .build()


    @JvmField var webSocket: WebSocket? = null
    var reconnectJob: Job? = null
    @JvmField var isConnecting = false
    /**
     * Counts reconnect attempts since the last disconnect; ReconnectJob uses it as the backoff
     * exponent.
     */
    @JvmField var reconnectAttempts = 0
    /**
     * Upper bound in milliseconds for the backoff delay.
     */
    val maxReconnectDelay = 30_000L

    /**
     * SupervisorJob keeps one failed child, such as a reconnect loop, from cancelling the scope's
     * other coroutines.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * With a buffer of 100, emit does not wait for slow collectors until 100 events are queued;
     * with no collectors at all, emitted events are dropped.
     */
    val _events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 100)
    val events: SharedFlow<ChatEvent> = _events.asSharedFlow()


    suspend fun connect() {
        // Prevents a second socket while one is open or a handshake is still in progress.
        if (webSocket != null || isConnecting) return

        val token = sessionStore.getCurrentToken()
        // Without a token it reports a disconnected status with an error and leaves the connection
        // state untouched.
        if (token == null) {
            _events.emit(ConnectionStatus(false, "Not authenticated"))
            return
        }
        // Set before newWebSocket so a concurrent connect call returns early.
        isConnecting = true

        val request = Request.Builder()
            .url(backendUrl("wss://api.chat.example/listen-for-chat-messages"))
            .build()

        // newWebSocket returns at once and connects asynchronously; outcomes arrive through the
        // listener.
        webSocket = httpClient.newWebSocket(request, WebSocketListenerImpl(token, 1, this))
    }

    /**
     * Maps one server object to a ChatEvent by its type field; non-objects and unknown types emit
     * nothing, and decode failures are logged instead of thrown.
     */
    suspend fun handleMessage(text: JsonElement) {
        try {
            if (text !is JsonObject) return
            val event = json.decodeFromJsonElement(ChatEventJson.serializer(), text)
            when (event.type) {
                "new" -> {
                    if (event.message != null) {
                        _events.emit(NewMessage(event.chatId, event.message.toMessage()))
                    }
                }
                "edit" -> {
                    if (event.message != null) {
                        // An edit uses the explicit messageId when present, otherwise the id
                        // inside the message payload.
                        _events.emit(MessageEdited(event.chatId, event.messageId ?: event.message.id, event.message.toMessage()))
                    }
                }
                "delete" -> {
                    if (event.messageId != null) {
                        _events.emit(MessageDeleted(event.chatId, event.messageId))
                    }
                }
                "read" -> {
                    // Read receipts are emitted even when messageId or userId is absent.
                    _events.emit(MessageRead(
                        event.chatId,
                        event.messageId ?: "",
                        event.userId ?: ""
                    ))
                }
            }
        } catch (e: Exception) {
            Log.e("ChatWebSocket", "Failed to parse WebSocket message: $text", e)
        }
    }

    /** Closes the socket with the normal-closure code and stops a pending reconnect. */
    fun disconnect() {
        reconnectJob?.cancel()
        reconnectJob = null
        webSocket?.close(1000, "User disconnected")
        webSocket = null
        isConnecting = false
        // After this reset, the next reconnect starts backoff again at one second.
        reconnectAttempts = 0
    }
}
