package app.stream

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.msgpack.decodeFromBytes
import app.msgpack.encodeToBytes
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.brivivia.android.data.local.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sockets' frames as a server sees them: the msgpack auth frame out, msgpack events in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocketWireTest {
    private val sent = mutableListOf<ByteString>()
    private val ws = object : WebSocket {
        override fun request() = Request.Builder().url("http://127.0.0.1/").build()
        override fun queueSize() = 0L
        override fun send(text: String) = false
        override fun send(bytes: ByteString) = sent.add(bytes)
        override fun close(code: Int, reason: String?) = true
        override fun cancel() {}
    }
    private val response = Response.Builder().request(ws.request()).protocol(Protocol.HTTP_1_1).code(101).message("").build()
    private val store = SessionStore(PreferenceDataStoreFactory.create { File.createTempFile("s", ".preferences_pb").also { it.delete() } })

    @Test
    fun callSocket(): Unit = runBlocking {
        val socket = CallEventSocket(store)
        val listener = WebSocketListenerImpl("tok", 0, socket)
        listener.onOpen(ws, response)
        assertEquals(Json.parseToJsonElement("""{"auth":"Bearer tok","request":{}}"""), decodeFromBytes(sent[0].toByteArray()))
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { socket.incoming.first() } }
        listener.onMessage(ws, encodeToBytes(mapOf("authenticated" to true)).toByteString())
        listener.onMessage(ws, encodeToBytes(mapOf("type" to "call_started", "callId" to "c1", "referenceId" to "r1", "userId" to "u1", "roomName" to "room")).toByteString())
        assertEquals(Started("c1", "r1", "chat", "u1", "room"), next.await())
    }

    @Test
    fun socialStream(): Unit = runBlocking {
        val client = SocialStreamClient(store)
        val listener = WebSocketListenerImpl("tok", client)
        listener.onOpen(ws, response)
        assertEquals(Json.parseToJsonElement("""{"auth":"Bearer tok","request":{"action":"ping"}}"""), decodeFromBytes(sent[0].toByteArray()))
        val events = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { client.events.first { it !is ConnectionStatus } } }
        listener.onMessage(ws, encodeToBytes(mapOf("authenticated" to true)).toByteString())
        listener.onMessage(ws, encodeToBytes(mapOf("event" to "typing_start", "chatId" to "c1", "userId" to "u1", "ts" to 5)).toByteString())
        assertEquals(TypingStart("c1", "u1", 5), events.await())
        // Each frame is decoded in its own coroutine, so the auth reply may be handled after the typing event.
        withTimeout(5000) { while (!client.isAuthenticated) delay(10) }
    }

    @Test
    fun chatSocket(): Unit = runBlocking {
        val client = ChatWebSocketClient(store)
        val listener = WebSocketListenerImpl("tok", 1, client)
        listener.onOpen(ws, response)
        assertEquals(Json.parseToJsonElement("""{"auth":"Bearer tok","request":{}}"""), decodeFromBytes(sent[0].toByteArray()))
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { client.events.first { it is NewMessage } as NewMessage } }
        listener.onMessage(ws, encodeToBytes(mapOf("authenticated" to true)).toByteString())
        val message = mapOf("id" to "m1", "chat" to "c1", "author" to "u1", "authorName" to "Ann", "content" to "hi", "created" to "t0")
        listener.onMessage(ws, encodeToBytes(mapOf("type" to "new", "chatId" to "c1", "message" to message)).toByteString())
        val event = next.await()
        assertEquals("c1", event.chatId)
        assertEquals("hi", event.message.content)
        assertEquals("Ann", event.message.author.displayName)
    }
}
