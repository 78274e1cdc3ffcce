/*
 * Drives the app's chats end to end, with Ann on the launched app and Bob on an API client of his
 * own. start signs both in, optionally makes their chat and seeds it with Bob's messages, then
 * signs the app in through Ann's session link and closes that activity. Each test then launches
 * MainActivity afresh and finds Ann already signed in. Tests act through the screen and then read
 * the result back as Bob, so a passing check shows that the screen and the server agree. start
 * sets bob and bobSession, so it must run before any helper that uses them.
 */
package org.brivivia.android

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.stream.TypingIndicatorSocket
import app.stream.UserTyping
import backend.TYPING_SOCKET
import backend.peers
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.ListChatMessagesRequest
import com.brivivia.mapi.models.ListChatsRequest
import com.brivivia.mapi.models.SendChatMessageRequest
import com.brivivia.mapi.models.SendTypingIndicatorRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.brivivia.android.data.local.SessionStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Chats of the launched app between Ann (the app) and Bob (a client of his own), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatsTest : LaunchedAppTest() {
    /**
     * Set by start; every helper that talks as Bob needs start to have run first.
     */
    private lateinit var bob: LykuClient
    /**
     * Bob's session id, kept so bobsTypingSocket can store it for a socket signed in as him.
     */
    private lateinit var bobSession: String

    /** Signs Ann into the app and Bob into his client; with [chatWithBob], a chat of the two holding [messages] from Bob. */
    private fun start(chatWithBob: Boolean, vararg messages: String): String? = runBlocking {
        val (_, annSession) = signInClient("ann@mail.example")
        signInClient("bob@mail.example").let { bob = it.first; bobSession = it.second }
        // Ann's own client from signInClient is dropped, so a fresh one carrying her session asks
        // for her user id, which the chat needs as its member.
        val annId = LykuClient("https://api.app.example").apply { setAuthToken(annSession) }.getCurrentUser().getOrThrow().user!!.id
        // Without chatWithBob nothing is created and the function gives null.
        val chatId = if (chatWithBob) bob.createChat(CreateChatRequest(members = listOf(annId))).getOrThrow().chat.id else null
        // Messages need chatWithBob, since with no chat chatId!! throws; each is sent in turn, so
        // the last one is the newest.
        messages.forEach { bob.sendChatMessage(SendChatMessageRequest(chat = chatId!!, content = it)).getOrThrow() }
        // The sign-in activity closes once home shows; the tests then rely on the saved session to
        // open signed in.
        launchLink("sampleapp://auth/complete?sessionId=$annSession").use { await("signed in") { shown("Discovery") } }
        chatId
    }

    private fun bobsMessages(chatId: String) = runBlocking { bob.listChatMessages(ListChatMessagesRequest(chat = chatId)).getOrThrow().messages.map { it.content } }

    /** Opens the Chats tab once the relaunched app shows home. */
    private fun openChats() {
        awaitText("Discovery")
        rule.onNodeWithContentDescription("Chats").performClick()
    }

    private fun openChatWithBob() {
        openChats()
        await("the chat with Bob listed") { shown("ann, bob") }
        rule.waitForIdle()
        rule.onNodeWithText("ann, bob").performClick()
        awaitText("Type a message...")
    }

    @Test
    fun aChatStartedWithBobCarriesMessagesAndTypingBothWays() {
        start(chatWithBob = false)
        ActivityScenario.launch(MainActivity::class.java).use {
            openChats()
            awaitText("New Chat")
            rule.onNodeWithText("New Chat").performClick()
            awaitText("Search users...")
            // Nobody picked: "Start Chat" creates nothing.
            rule.onNodeWithContentDescription("Start Chat").performClick()
            // onNode fails unless exactly one node matches, so the search screen must show a
            // single text field here.
            rule.onNode(hasSetTextAction()).performTextInput("bob")
            debounce()
            awaitText("Search Results")
            await("Bob found") { said("bob") }
            // The field itself now holds "bob", so text fields are excluded to reach the result
            // row.
            rule.onNode(hasText("bob") and !hasSetTextAction()).performClick()
            awaitText("1 user selected")
            rule.onNodeWithContentDescription("Start Chat").performClick()
            awaitText("Type a message...")
            // single() throws unless Bob has exactly one chat, which also proves the earlier Start
            // Chat with nobody picked created nothing.
            val chatId = runBlocking { bob.listChats(ListChatsRequest()).getOrThrow().chats.single().chat.id }

            // Ann's typing reaches Bob's typing socket (the app's own, signed in as Bob).
            val bobsSocket = bobsTypingSocket()
            rule.onNode(hasSetTextAction()).performTextInput("hello Bob")
            // Polls the list the collector fills; the event must name this chat and Ann, with
            // typing on.
            await("Bob saw Ann typing") { bobsSocket.second.any { it.chatId == chatId && it.username == "ann" && it.isTyping } }
            bobsSocket.first.disconnect()
            rule.onNodeWithContentDescription("Send").performClick()
            await("the message showed") { said("hello Bob") }
            // An exact list: the chat holds this one message and nothing else.
            await("Bob got it") { bobsMessages(chatId) == listOf("hello Bob") }

            // Bob's message and typing come in live, over the chat and typing sockets.
            runBlocking { bob.sendChatMessage(SendChatMessageRequest(chat = chatId, content = "hi Ann")).getOrThrow() }
            awaitText("hi Ann")
            runBlocking { bob.sendTypingIndicator(SendTypingIndicatorRequest(chatId = chatId, isTyping = true)).getOrThrow() }
            awaitText("bob typing...")
            runBlocking { bob.sendTypingIndicator(SendTypingIndicatorRequest(chatId = chatId, isTyping = false)).getOrThrow() }
            // Awaited, since the line clears only once the stop event comes in.
            await("the typing line went") { !shown("bob typing...") }
        }
    }

    @Test
    fun theListShowsTheLastMessageAndUnreadCount() {
        start(chatWithBob = true, "first", "are you there?")
        ActivityScenario.launch(MainActivity::class.java).use {
            openChats()
            // "2" is the unread count from Bob's two messages, and "are you there?", the later
            // one, shows as the last message.
            await("the chat listed with its last message and 2 unread") { shown("ann, bob") && shown("are you there?") && shown("2") }
        }
    }

    @Test
    fun searchInAChatFindsAMessageAndRefusesOneLetterOrOverAHundred() {
        start(chatWithBob = true, "lunch at noon?", "or later")
        ActivityScenario.launch(MainActivity::class.java).use {
            openChatWithBob()
            rule.onNodeWithContentDescription("Search messages").performClick()
            awaitText("Search messages...")
            rule.onNode(hasSetTextAction()).performTextInput("lunch")
            debounce()
            // Only "lunch at noon?" contains the query, so exactly one result is counted.
            awaitText("1 message found")
            check(shown("lunch at noon?") && !shown("or later")) { "the search found the wrong messages" }
            // One letter searches nothing: the results go and no count shows.
            rule.onNode(hasSetTextAction()).performTextClearance()
            rule.onNode(hasSetTextAction()).performTextInput("l")
            debounce()
            check(!shown("1 message found") && !shown("lunch at noon?")) { "a one-letter query searched" }
            // performTextInput adds to the "l" already there, so the query is 1 + 100 = 101
            // characters, one past the limit.
            rule.onNode(hasSetTextAction()).performTextInput("x".repeat(100))
            debounce()
            awaitText("Query must be 2-100 characters")
        }
    }

    @Test
    fun aReactionIsSetAndTakenBack() {
        start(chatWithBob = true, "nice one")
        ActivityScenario.launch(MainActivity::class.java).use {
            openChatWithBob()
            // Picking an emoji sets it; picking the same one again takes it back.
            for (set in listOf(true, false)) {
                // Each pass waits for the message before opening its reaction choices again.
                await("\"nice one\" showed") { said("nice one") }
                rule.onNodeWithText("nice one").performClick()
                awaitText("\ud83d\udc4d")
                rule.onAllNodesWithText("\ud83d\udc4d")[0].performClick()
                // The first pass expects the emoji with a count of 1; the second expects that
                // count gone.
                await(if (set) "the reaction was set" else "the reaction was taken back") { shown("\ud83d\udc4d 1") == set }
            }
        }
    }

    @Test
    fun aPickedGifIsSent() {
        // Set for this test only and cleared in the finally below, since system properties are
        // JVM-wide and would otherwise outlive the test.
        System.setProperty("klipy.key", "test-key")
        try {
            val chatId = start(chatWithBob = true, "send a gif")!!
            ActivityScenario.launch(MainActivity::class.java).use {
                openChatWithBob()
                rule.onNodeWithContentDescription("GIF").performClick()
                awaitText("Happy dance")
                rule.onNodeWithText("Happy dance").performClick()
                // The sent GIF shows as its URL, matched here by a substring of its path.
                await("the GIF showed") { shown("/g1/original.gif", substring = true) }
                // Bob's copy of the message holds the same URL, proving it was sent and not just
                // shown.
                await("Bob got it") { bobsMessages(chatId).any { it.endsWith("/g1/original.gif") } }
            }
        } finally {
            System.clearProperty("klipy.key")
        }
    }

    /** Lets the main looper's clock pass a search's typing pause (Robolectric's clock stands still otherwise). */
    private fun debounce() {
        // Flushes the typed text first, so the clock below moves only after the query has changed.
        rule.waitForIdle()
        // 500 ms of main-looper time passes so the paused search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Bob's typing socket, open on the stand-in, and the typing events it receives. */
    private fun bobsTypingSocket(): Pair<TypingIndicatorSocket, List<UserTyping>> {
        val dir = ApplicationProvider.getApplicationContext<Context>().cacheDir
        // A store in its own file, used for Bob only, so the socket below signs in with his
        // session and not Ann's.
        val store = SessionStore(PreferenceDataStoreFactory.create { File(dir, "bob.preferences_pb") })
        // Bob's id is needed both to save the session and to spot his socket among the server's
        // peers.
        val bobId = runBlocking { bob.getCurrentUser().getOrThrow().user!!.id.also { store.saveSession(bobSession, it) } }
        val socket = TypingIndicatorSocket(store)
        val seen = CopyOnWriteArrayList<UserTyping>()
        // The collector starts before connect so no event is missed; the list is copy-on-write
        // because this coroutine adds to it while the test thread reads it.
        socket.scope.launch { socket.incoming.collect { if (it is UserTyping) seen += it } }
        runBlocking { socket.connect() }
        // connect alone does not show that the server has signed the socket in, so the wait is for
        // a typing-socket peer carrying Bob's id.
        await("Bob's typing socket signed in") { server.peers.any { it.path == TYPING_SOCKET && it.user == bobId } }
        return socket to seen
    }

    /** [text] shows outside the text fields. */
    private fun said(text: String) = rule.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()

    /**
     * With substring, a text matches anywhere inside a node's text, as the GIF URL check needs.
     */
    private fun shown(text: String, substring: Boolean) = rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
}
