package app.stream

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.TypingEventJson

/**
 * Streaming WebSocket: `/listen-for-typing-indicators`. Decodes `TypingEventJson` and maps it
 * to the app's [UserTyping] domain event; a message that fails to decode yields null.
 */
class TypingIndicatorSocket(sessionStore: SessionStore) : RealtimeSocket(
    sessionStore = sessionStore,
    path = "/listen-for-typing-indicators",
    tag = "TypingIndicatorWS"
) {
    private val lazyJson: Json = Json { ignoreUnknownKeys = true }

    override fun handleMessage(element: JsonElement): app.stream.UserTyping? = try {
        val event = lazyJson.decodeFromJsonElement(TypingEventJson.serializer(), element) as TypingEventJson
        // A missing username becomes an empty string; the other fields are copied as decoded.
        UserTyping(
            chatId = event.chatId,
            userId = event.userId,
            isTyping = event.isTyping,
            username = event.username ?: "",
        )
    } catch (_: Exception) {
        // Any decode or cast failure gives null instead of throwing out of handleMessage.
        null
    }
}
