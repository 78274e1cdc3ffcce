package app.stream

import kotlinx.serialization.json.b_2
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.TypingIndicatorService.TypingEventJson

/**
 * Streaming WebSocket: `/listen-for-typing-indicators`. Decodes `TypingEventJson` and maps it
 * to the app's [UserTyping] domain event; a message that fails to decode yields null.
 */
class TypingIndicatorSocket(sessionStore: SessionStore) : RealtimeSocket(
    sessionStore = sessionStore,
    endpoint = "/listen-for-typing-indicators",
    logTag = "TypingIndicatorWS"
) {
    private val lazyJson: G8.o_2 = j5.e_2.h(DecoderInit(2))

    override fun handleMessage(element: b_2): app.stream.UserTyping? = try {
        val event = lazyJson.a(TypingEventJson.serializer(), element) as TypingEventJson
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
