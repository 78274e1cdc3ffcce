package app.stream

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.UnifiedSocialStreamService

/**
 * WebSocket client for the unified social stream.
 */
class SocialStreamClient(private val sessionStore: SessionStore) {

    /**
     * Decoder used by handleMessage for every incoming JSON object.
     */
    private val json: G8.o_2 = j5.e_2.h {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    private val webSocketClient: K8.x_2 = run {
        val builder = K8.w_2()
        builder.a(30L, TimeUnit.SECONDS)
        builder.b(0L, TimeUnit.SECONDS)
        builder.c(30L, TimeUnit.SECONDS)
        // ping interval
        builder.z = L8.b_2.b("interval", 30L, TimeUnit.SECONDS)
        K8.x_2(builder)
    }

    private var webSocket: Y8.f_2? = null
    private val scope: u8.c_2 = p8.G_2.c(p8.G_2.e() + w8.d_2.c)
    private var reconnectJob: p8.B0_2? = null
    private var isConnecting = false
    private var isAuthenticated = false
    private var reconnectAttempts = 0
    /**
     * Commands held here are sent and cleared only after the server confirms authentication in
     * handleMessage.
     */
    private val pendingCommands = mutableListOf<SubscriptionRequest>()
    /**
     * Holds topics built from pending commands once they are sent after authentication.
     */
    private val subscriptions = mutableSetOf<String>()

    private val _events: s8.W_2<ChatEvent> = s8.X_2.b(0, 100, null, 4)
    val events: s8.Q_2<ChatEvent> = s8.Q_2(_events, null)

    suspend fun connect() {
        // A repeated call while a socket exists or a connect is still in progress returns without
        // opening a second socket.
        if (webSocket != null || isConnecting) return
        // Without a token, a failed ConnectionStatus is emitted and isConnecting stays false, so a
        // later call can retry.
        val token = sessionStore.getCurrentToken() ?: run {
            _events.emit(ConnectionStatus(false, "Not authenticated"))
            return
        }
        isConnecting = true
        // Only the authentication response in handleMessage sets this back to true.
        isAuthenticated = false
        val requestBuilder = K8.z_2()
        requestBuilder.f("wss://api.stream.example/stream-social")
        val request = requestBuilder.b()
        val listener = WebSocketListenerImpl(token, this)
        webSocket = webSocketClient.c(request, listener)
    }

    fun sendCommand(cmd: SubscriptionRequest) {
        // Empty topics and null ids are left out, e.g. action "a", topic "", chatId "42" gives
        // {"action":"a","chatId":"42"}.
        val jsonObj = buildMap {
            put("action", cmd.action)
            if (cmd.topic.isNotEmpty()) put("topic", cmd.topic)
            cmd.chatId?.let { put("chatId", it) }
            cmd.groupId?.let { put("groupId", it) }
            cmd.userId?.let { put("userId", it) }
        }
        val data = encodeToBytes(jsonObj)
        // opcode 2: binary frame over the whole payload
        webSocket?.g(2, Z5.c_2.t(data, 0, -1234567890))
    }

    companion object {
        @JvmStatic
        fun buildTopic(prefix: TopicType, suffix: String?): String {
            // E.g. a topicName of "chat" with suffix "42" gives "chat.42"; a null suffix gives
            // "chat" alone.
            val base = prefix.topicName
            return if (suffix != null) "$base.$suffix" else base
        }

        // Internal handler for incoming raw messages
        @JvmStatic
        suspend fun SocialStreamClient.handleMessage(element: JsonElement) {
            try {
                // Anything other than a JSON object yields no event.
                val event = when (element) {
                    is JsonObject -> {
                        val streamEvent = json.a(UnifiedSocialStreamService.StreamEventJson.serializer(), element)
                        // Handle auth response
                        if (streamEvent.authenticated == true) {
                            Log.d("UnifiedSocialStream", "Authenticated successfully")
                            isConnecting = false
                            isAuthenticated = true
                            // A successful authentication resets the reconnect count.
                            reconnectAttempts = 0
                            _events.emit(ConnectionStatus(connected = true, error = null))
                            // Send any pending commands after auth and remember their topics
                            pendingCommands.forEach {
                                sendCommand(it)
                                // valueOf throws for a topic matching no TopicType, including an
                                // empty one; the catch below then stops the loop, so later
                                // commands are neither sent nor cleared.
                                subscriptions.add(buildTopic(TopicType.valueOf(it.topic.uppercase()), it.chatId))
                            }
                            // Cleared only after the whole loop succeeds.
                            pendingCommands.clear()
                            // The auth response is not emitted as an event of its own.
                            return
                        }
                        // Handle each event type
                        val eventTypeStr = streamEvent.event
                        val data = streamEvent.data
                        // A missing timestamp becomes 0.
                        val timestamp = streamEvent.timestamp ?: 0L

                        // Most events with missing data get an empty object; presence, like and
                        // unlike pass data through as null. JsonElement.toString keeps the quotes
                        // of a string value, so a count sent as a string parses to 0.
                        when (eventTypeStr) {
                            "message_new" -> MessageNewEvent(
                                chatId = streamEvent.chatId,
                                message = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "message_edit" -> MessageEditEvent(
                                chatId = streamEvent.chatId,
                                message = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "message_delete" -> MessageDeleteEvent(
                                chatId = streamEvent.chatId,
                                message = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "post_new" -> PostNewEvent(
                                post = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "post_edit" -> PostEditEvent(
                                postId = streamEvent.postId,
                                post = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "post_delete" -> PostDeleteEvent(
                                postId = streamEvent.postId,
                                timestamp = timestamp
                            )
                            "presence_online" -> PresenceOnlineEvent(
                                userId = streamEvent.userId,
                                data = data,
                                timestamp = timestamp
                            )
                            "presence_offline" -> PresenceOfflineEvent(
                                userId = streamEvent.userId,
                                data = data,
                                timestamp = timestamp
                            )
                            "presence_away" -> PresenceAwayEvent(
                                userId = streamEvent.userId,
                                data = data,
                                timestamp = timestamp
                            )
                            "like" -> LikeEvent(
                                postId = streamEvent.postId,
                                userId = streamEvent.userId,
                                emoji = data,
                                timestamp = timestamp
                            )
                            "unlike" -> UnlikeEvent(
                                postId = streamEvent.postId,
                                userId = streamEvent.userId,
                                emoji = data,
                                timestamp = timestamp
                            )
                            "reaction_add" -> ReactionAddEvent(
                                chatId = streamEvent.chatId,
                                reaction = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "reaction_remove" -> ReactionRemoveEvent(
                                chatId = streamEvent.chatId,
                                reaction = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "typing_start" -> TypingStartEvent(
                                chatId = streamEvent.chatId,
                                timestamp = timestamp,
                                userId = streamEvent.userId
                            )
                            "typing_stop" -> TypingStopEvent(
                                chatId = streamEvent.chatId,
                                timestamp = timestamp,
                                userId = streamEvent.userId
                            )
                            "message_read" -> MessageReadEvent(
                                chatId = streamEvent.chatId,
                                timestamp = timestamp,
                                userId = streamEvent.userId
                            )
                            "pin" -> PinEvent(
                                chatId = streamEvent.chatId,
                                messageId = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "unpin" -> UnpinEvent(
                                chatId = streamEvent.chatId,
                                messageId = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "viewer_count" -> ViewerCountEvent(
                                timestamp = timestamp,
                                postId = streamEvent.userId,
                                count = data?.get("count")?.toString()?.toIntOrNull() ?: 0
                            )
                            "subscribed" -> SubscribedEvent(
                                topic = data?.get("topic")?.toString() ?: ""
                            )
                            "unsubscribed" -> UnsubscribedEvent(
                                topic = data?.get("topic")?.toString() ?: ""
                            )
                            "notification" -> NotificationEvent(
                                data = data ?: JsonObject(emptyMap()),
                                timestamp = timestamp
                            )
                            "error" -> ErrorEvent(
                                message = data?.get("message")?.toString() ?: "Unknown error"
                            )
                            "pong" -> PongEvent
                            else -> {
                                // Unknown types are logged and dropped, not emitted.
                                Log.w("UnifiedSocialStream", "Unknown event type: $eventTypeStr")
                                null
                            }
                        }
                    }
                    else -> null
                }
                event?.let { _events.emit(it) }
            } catch (e: Exception) {
                // A bad message is logged and dropped without rethrowing, so later messages are
                // still handled.
                Log.e("UnifiedSocialStream", "Failed to parse message: $element", e)
            }
        }
    }

}
