/*
 * Checks chat delivery across two signed-in accounts on a BackendServer started inside the test.
 * Ann's client creates a chat with Bob through ChatRepository. Bob's ChatWebSocketClient
 * authenticates from a SessionStore holding his session. The test waits until the server lists
 * Bob's chat socket, then sends through Ann's repository and compares the NewMessage Bob's socket
 * receives with the message the send returned.
 */
package app.stream

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.brivivia.ChatRepository
import backend.BackendServer
import backend.CHAT_SOCKET
import backend.peers
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.brivivia.android.data.local.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's chat path end to end against the back-end stand-in: ChatRepository sends, the other member's ChatWebSocketClient receives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatBackendTest {
    @Test
    fun aMessageSentThroughTheRepositoryReachesTheOtherMembersSocket(): Unit = runBlocking {
        val server = BackendServer()
        // The property is set before any client is built. The finally block clears it and stops
        // the server even when an assertion fails.
        System.setProperty("lyku.backend", "http://127.0.0.1:${server.start()}")
        try {
            /** Signs [email] in by the mailed code; the client, the session token and the user id. */
            suspend fun signIn(email: String): Triple<LykuClient, String, String> {
                val client = LykuClient("https://api.example")
                val login = client.requestLoginEmail(RequestLoginEmailRequest(email = email)).getOrThrow().token!!
                // The arguments are positional, in the order code, email, token.
                val session = client.attemptOtp(AttemptOtpRequest(server.mail.last().substringAfter('|'), email, login)).getOrThrow().sessionId
                client.setAuthToken(session)
                return Triple(client, session, client.getCurrentUser().getOrThrow().user!!.id)
            }
            val (ann, _, annId) = signIn("ann@example.com")
            val (_, bobSession, bobId) = signIn("bob@example.com")
            val chats = ChatRepository(ann)
            val chat = chats.createChat(listOf(bobId.toLong()), "Ann and Bob").getOrThrow()

            // The socket reads its credentials from a SessionStore, so Bob's session goes into a
            // fresh store at a temporary path.
            val store = SessionStore(PreferenceDataStoreFactory.create { File.createTempFile("session", ".preferences_pb").also { it.delete() } })
            store.saveSession(sessionToken = bobSession, accountId = bobId)
            val bobSocket = ChatWebSocketClient(store)
            // UNDISPATCHED runs the collector up to its first suspension right away, so it is
            // collecting before connect is called. It waits at most 10 s for the first NewMessage.
            val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { bobSocket.events.first { it is NewMessage } as NewMessage } }
            bobSocket.connect()
            // Polls every 20 ms until the server has a peer for Bob on the chat socket path. Only
            // then is the message sent.
            withTimeout(10_000) { while (server.peers.none { it.user == bobId && it.path == CHAT_SOCKET }) delay(20) }

            val sent = chats.sendChatMessage(chat.chatId.toLong(), "hi Bob", annId).getOrThrow()
            val event = received.await()
            assertEquals(chat.chatId, event.chatId)
            assertEquals(sent.id, event.message.id)
            assertEquals("hi Bob", event.message.content)
            assertEquals(annId, event.message.author.id)
            // The socket is closed with the normal-closure code 1000, and only if one was opened.
            bobSocket.webSocket?.close(1000, null)
        } finally {
            System.clearProperty("lyku.backend")
            server.stop()
        }
    }
}
