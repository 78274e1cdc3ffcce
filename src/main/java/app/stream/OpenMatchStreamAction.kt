package app.stream

import app.events.MatchStreamListener

class OpenMatchStreamAction(
    val streamClient: realtime.GameEventClient,
    val matchId: Long,
) : suspend (r8.A_2<StreamEvent>) -> Unit {
    override suspend fun invoke(messageFlow: r8.A_2<StreamEvent>) {
        val token = streamClient.sessionStore.getCurrentToken()
        // Without a token, emit an error and close the flow instead of connecting.
        if (token == null) {
            messageFlow.k(StreamError("Not authenticated"))
            messageFlow.close(null)
            return
        }
        val controller = K8.z_2().apply {
            f(com.brivivia.mapi.client.backendUrl("https://api.matchstream.example/stream-ttf-match?id=$matchId"))
            d("Authorization", "Bearer $token")
            d("Accept", "text/event-stream")
        }
        var request = controller.b()
        val listener = MatchStreamListener(matchId, messageFlow, streamClient)
        val secondary = streamClient.client
        // The event stream needs an Accept header; add one if the request lacks it.
        if (request.c.c("Accept") == null) {
            request = request.b().apply { a("Accept", "text/event-stream") }.b()
        }
        val dispatcher = l4.e_2(request, listener)
        val clientBuilder = secondary.a()
        val bytes = L8.b_2.a_2
        clientBuilder.e = G2.e_2(24)
        val call = K8.x_2(clientBuilder).b(request)
        // Store the call on the source before starting it, because the close action reads Z.
        dispatcher.Z = call
        call.e(dispatcher)
        // The close action is built only after Z is set above.
        S5.b_2.x(messageFlow, CloseStreamAction(matchId, dispatcher))
    }
}
