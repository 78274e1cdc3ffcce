// Stand-in for LiveKit's Room (io.livekit:livekit-android): its media server and WebRTC's native libraries can't be
// had here. It joins the room a call token admits to over the back end's signal socket (stubs/backend Chats.kt,
// "/rtc"), keeps whom the server reports present, and moves no media.
package io.livekit.android.room

import io.livekit.android.ConnectOptions
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** A call's room: [connect] joins it, [disconnect] leaves; [state] follows the signal socket. */
class Room internal constructor() {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    internal val stateFlow = MutableStateFlow(State.DISCONNECTED)
    val state: State get() = stateFlow.value
    val localParticipant = LocalParticipant()
    /** The others present, by identity. */
    @Volatile var remoteParticipants: Map<String, Participant> = emptyMap()
        private set
    private var socket: WebSocket? = null
    private var joined = CompletableDeferred<Unit>()

    /** Joins with [token] at the media server [url]; returns once the server admits it, else throws its refusal. */
    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        require(url.startsWith("ws://") || url.startsWith("wss://")) { "Not a media server URL: $url" }
        require(token.split('.').size == 3) { "Not an access token" }
        stateFlow.value = State.CONNECTING
        joined = CompletableDeferred()
        val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build()
        socket = client.newWebSocket(Request.Builder().url("$url?access_token=$token").build(), object : WebSocketListener() {
            // Each message names the receiver and everyone present: {"identity": id, "participants": {id: name}}.
            override fun onMessage(webSocket: WebSocket, text: String) {
                val update = Json.parseToJsonElement(text).jsonObject
                val me = update.getValue("identity").jsonPrimitive.content
                val present = update.getValue("participants").jsonObject.mapValues { it.value.jsonPrimitive.content }
                localParticipant.name = present[me]
                remoteParticipants = (present - me).mapValues { (id, name) -> remoteParticipants[id] ?: Participant(name) }
                stateFlow.value = State.CONNECTED
                joined.complete(Unit)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                left(Exception(reason.ifEmpty { "Disconnected" }))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = left(t)
        })
        joined.await()
    }

    fun disconnect() {
        socket?.close(1000, "Left")
        socket = null
        left(Exception("Left"))
    }

    /** Frees the room once it is done with; this stand-in holds no media, so [disconnect] has freed all. */
    fun release() {}

    private fun left(cause: Throwable) {
        remoteParticipants = emptyMap()
        stateFlow.value = State.DISCONNECTED
        joined.completeExceptionally(cause)
    }
}
