package app.stream

import app.events.MatchStreamListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.Request
import okhttp3.internal.sse.RealEventSource

class OpenMatchStreamAction(
    val streamClient: realtime.GameEventClient,
    val matchId: Long,
) : suspend (ProducerScope<StreamEvent>) -> Unit {
    override suspend fun invoke(messageFlow: ProducerScope<StreamEvent>) {
        val token = streamClient.sessionStore.getCurrentToken()
        // Without a token, emit an error and close the flow instead of connecting.
        if (token == null) {
            messageFlow.trySend(StreamError("Not authenticated"))
            messageFlow.close(null)
            return
        }
        val controller = Request.Builder().apply {
            url(com.brivivia.mapi.client.backendUrl("https://api.matchstream.example/stream-ttf-match?id=$matchId"))
            addHeader("Authorization", "Bearer $token")
            addHeader("Accept", "text/event-stream")
        }
        var request = controller.build()
        val listener = MatchStreamListener(matchId, messageFlow, streamClient)
        val secondary = streamClient.client
        // The event stream needs an Accept header; add one if the request lacks it.
        if (request.header("Accept") == null) {
            request = request.newBuilder().apply { addHeader("Accept", "text/event-stream") }.build()
        }
        val dispatcher = RealEventSource(request, listener)
        // Calls secondary without its event listener, storing the call on the source before starting
        // it, because the close action cancels that call.
        dispatcher.connect(secondary)
        messageFlow.awaitClose(CloseStreamAction(matchId, dispatcher))
    }
}
