/*
 * Keeps one OkHttp WebSocket to the social stream and republishes server replies as ChatEvent
 * values on a shared flow. connect opens the socket and hands the session token to
 * WebSocketListenerImpl instead of putting it on the request. handleMessage takes a parsed JSON
 * element and decodes it as StreamEventJson. An authentication reply clears isConnecting, marks
 * the client authenticated, flushes pendingCommands through sendCommand and records their topics;
 * any other reply is mapped by its event name to one event type and emitted. The mutable fields
 * are state shared by connect, the listener and handleMessage.
 */
package app.stream

import android.util.Log
import app.msgpack.encodeToBytes
import com.brivivia.mapi.client.backendUrl
import java.util.concurrent.TimeUnit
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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.UnifiedSocialStreamService

/**
 * WebSocket client for the unified social stream.
 */
class SocialStreamClient(private val sessionStore: SessionStore) {

    /**
     * ignoreUnknownKeys lets server objects carry fields StreamEventJson lacks without failing
     * decoding. coerceInputValues turns a null or unknown value for a non-nullable property that
     * has a default into that default.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * A read timeout of 0 disables it, so a quiet stream is not closed for idleness. The 30-second
     * ping keeps the socket alive, and OkHttp fails the socket when a ping gets no pong.
     */
    private val webSocketClient: OkHttpClient = run {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(0L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        // ping interval
        builder.pingInterval(30L, TimeUnit.SECONDS)
        builder.build()
    }

    /**
     * Non-null once connect has started a socket; connect returns early while it is set.
     */
    @JvmField var webSocket: WebSocket? = null
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var reconnectJob: Job? = null
    /**
     * Set by connect before the socket is opened and cleared only by the authentication reply in
     * handleMessage.
     */
    @JvmField var isConnecting = false
    @JvmField var isAuthenticated = false
    /**
     * Reset to 0 on each successful authentication.
     */
    var reconnectAttempts = 0
    /**
     * Commands waiting for authentication; handleMessage sends them all once and then empties the
     * list.
     */
    val pendingCommands = mutableListOf<SubscriptionRequest>()
    /**
     * Topic strings from buildTopic, added only for flushed commands whose topic names a
     * TopicType.
     */
    val subscriptions = mutableSetOf<String>()

    /**
     * With replay 0, a collector sees only events emitted after it subscribes. Up to 100 events
     * are buffered for slow collectors before emit suspends, and with no collectors an emitted
     * event is dropped.
     */
    val _events = MutableSharedFlow<ChatEvent>(replay = 0, extraBufferCapacity = 100)
    val events: SharedFlow<ChatEvent> = _events.asSharedFlow()

    suspend fun connect() {
        // Prevents a second socket while one exists or is still opening.
        if (webSocket != null || isConnecting) return
        // Without a token, a failure status is emitted and no flag changes, so a later connect can
        // try again.
        val token = sessionStore.getCurrentToken() ?: run {
            _events.emit(ConnectionStatus(false, "Not authenticated"))
            return
        }
        isConnecting = true
        isAuthenticated = false
        val requestBuilder = Request.Builder()
        requestBuilder.url(backendUrl("wss://api.stream.example/stream-social"))
        val request = requestBuilder.build()
        val listener = WebSocketListenerImpl(token, this)
        // newWebSocket returns at once; the handshake and the listener's callbacks happen later on
        // OkHttp's threads.
        webSocket = webSocketClient.newWebSocket(request, listener)
    }

    /**
     * Keys are added only when they carry a value: action always, topic only when non-empty, and
     * each id only when non-null. For example, action "subscribe" with an empty topic and chatId
     * "c1" yields just action and chatId. Without an open socket the safe call skips sending, and
     * the command is neither queued nor retried.
     */
    fun sendCommand(cmd: SubscriptionRequest) {
        val jsonObj = buildMap {
            put("action", cmd.action)
            if (cmd.topic.isNotEmpty()) put("topic", cmd.topic)
            cmd.chatId?.let { put("chatId", it) }
            cmd.groupId?.let { put("groupId", it) }
            cmd.userId?.let { put("userId", it) }
        }
        val data = encodeToBytes(jsonObj)
        // opcode 2: binary frame over the whole payload
        webSocket?.send(data.toByteString())
    }

    companion object {
        @JvmStatic
        fun buildTopic(prefix: TopicType, suffix: String?): String {
            // A non-null suffix is joined to prefix.value with a dot: if value were "chat", suffix
            // "42" gives "chat.42" and a null suffix gives "chat". An empty suffix still adds the
            // dot, giving "chat.".
            val base = prefix.value
            return if (suffix != null) "$base.$suffix" else base
        }

        // Internal handler for incoming raw messages
        @JvmStatic
        suspend fun SocialStreamClient.handleMessage(element: JsonElement) {
            // Any exception while decoding or emitting is logged with the raw element and ends
            // handling, so nothing is emitted for that message.
            try {
                // Only JSON objects are decoded; arrays and primitives yield null and emit
                // nothing.
                val event = when (element) {
                    is JsonObject -> {
                        // Decoded as an extension inside the companion, so json, the flags and
                        // _events belong to the receiving client.
                        val streamEvent = json.decodeFromJsonElement(UnifiedSocialStreamService.StreamEventJson.serializer(), element)
                        // Handle auth response
                        if (streamEvent.authenticated == true) {
                            // authenticated is nullable, so only an explicit true counts as an
                            // authentication reply.
                            Log.d("UnifiedSocialStream", "Authenticated successfully")
                            isConnecting = false
                            isAuthenticated = true
                            reconnectAttempts = 0
                            // This status is emitted before the pending commands are sent.
                            _events.emit(ConnectionStatus(connected = true, error = null))
                            // Send any pending commands after auth and remember their topics
                            pendingCommands.forEach {
                                // The socket exists here, because the authentication reply arrived
                                // over it.
                                sendCommand(it)
                                // A topic matching no TopicType, including an empty one, is
                                // sent but not remembered.
                                runCatching { TopicType.valueOf(it.topic.uppercase()) }.getOrNull()?.let { type ->
                                    subscriptions.add(buildTopic(type, it.chatId))
                                }
                            }
                            // Cleared after sending, so a later authentication does not resend
                            // these commands.
                            pendingCommands.clear()
                            // An authentication reply emits only the status above and is never
                            // mapped as a stream event.
                            return
                        }
                        // Handle each event type
                        val eventTypeStr = streamEvent.event
                        val data = streamEvent.data
                        // A missing ts becomes 0 in every event built below.
                        val timestamp = streamEvent.ts ?: 0L

                        // Most branches replace a missing data object with an empty JsonObject,
                        // while the presence, like and unlike events keep it null. viewer_count
                        // reads count through toString, so a numeric primitive 5 gives 5, but a
                        // string "5" keeps its quotes, fails toIntOrNull and gives 0. For
                        // subscribed and unsubscribed, a missing, null or non-primitive topic
                        // becomes an empty string, and an error without a primitive message
                        // becomes "Unknown error".
                        when (eventTypeStr) {
                            "message_new" -> MessageNewEvent(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "message_edit" -> MessageEditEvent(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "message_delete" -> MessageDeleteEvent(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "post_new" -> PostNewEvent(
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "post_edit" -> PostEditEvent(
                                postId = streamEvent.postId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "post_delete" -> PostDeleteEvent(
                                postId = streamEvent.postId,
                                ts = timestamp
                            )
                            "presence_online" -> PresenceOnlineEvent(
                                userId = streamEvent.userId,
                                data = data,
                                ts = timestamp
                            )
                            "presence_offline" -> PresenceOfflineEvent(
                                userId = streamEvent.userId,
                                data = data,
                                ts = timestamp
                            )
                            "presence_away" -> PresenceAwayEvent(
                                userId = streamEvent.userId,
                                data = data,
                                ts = timestamp
                            )
                            "like" -> LikeEvent(
                                postId = streamEvent.postId,
                                userId = streamEvent.userId,
                                data = data,
                                ts = timestamp
                            )
                            "unlike" -> Unlike(
                                postId = streamEvent.postId,
                                userId = streamEvent.userId,
                                data = data,
                                ts = timestamp
                            )
                            "reaction_add" -> ReactionAdd(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "reaction_remove" -> ReactionRemove(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "typing_start" -> TypingStart(
                                chatId = streamEvent.chatId,
                                ts = timestamp,
                                userId = streamEvent.userId
                            )
                            "typing_stop" -> TypingStop(
                                chatId = streamEvent.chatId,
                                ts = timestamp,
                                userId = streamEvent.userId
                            )
                            "message_read" -> MessageReadEvent(
                                chatId = streamEvent.chatId,
                                ts = timestamp,
                                userId = streamEvent.userId
                            )
                            "pin" -> PinEvent(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "unpin" -> Unpin(
                                chatId = streamEvent.chatId,
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "viewer_count" -> ViewerCount(
                                ts = timestamp,
                                streamId = streamEvent.postId,
                                count = data?.get("count")?.toString()?.toIntOrNull() ?: 0
                            )
                            "subscribed" -> Subscribed(
                                topic = (data?.get("topic") as? JsonPrimitive)?.contentOrNull ?: ""
                            )
                            "unsubscribed" -> Unsubscribed(
                                topic = (data?.get("topic") as? JsonPrimitive)?.contentOrNull ?: ""
                            )
                            "notification" -> NotificationEvent(
                                data = data ?: JsonObject(emptyMap()),
                                ts = timestamp
                            )
                            "error" -> ErrorEvent(
                                message = (data?.get("message") as? JsonPrimitive)?.contentOrNull ?: "Unknown error"
                            )
                            "pong" -> PongEvent
                            else -> {
                                // An unrecognised or missing event name is logged and produces no
                                // event.
                                Log.w("UnifiedSocialStream", "Unknown event type: $eventTypeStr")
                                null
                            }
                        }
                    }
                    else -> null
                }
                // emit can suspend here when the buffer of 100 is full and collectors are slow.
                event?.let { _events.emit(it) }
            } catch (e: Exception) {
                // The message is skipped; the socket and the client's state stay as they were.
                Log.e("UnifiedSocialStream", "Failed to parse message: $element", e)
            }
        }
    }

}
