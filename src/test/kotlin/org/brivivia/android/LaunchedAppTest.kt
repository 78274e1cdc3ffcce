package org.brivivia.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.dataStore
import app.sendApplyNotificationsUntilDisposed
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule

/** The launched app against the stand-in started in-process, with the steps its tests share. */
abstract class LaunchedAppTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    protected val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }

    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    /** Sends apply notifications for this test: see [sendApplyNotificationsUntilDisposed]. */
    private val applier = sendApplyNotificationsUntilDisposed()

    @After
    fun stop() {
        // A scenario left open keeps its activity, and the sockets and animations of its compose
        // root, running into the next tests of this JVM, whose compose rule then never goes idle.
        launched.forEach { runCatching { if (it.state != Lifecycle.State.DESTROYED) it.close() } }
        // The app's DataStore is one per process, so the next test starts signed out only once it is emptied.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        server.stop()
        System.clearProperty("lyku.backend")
        applier.dispose()
    }

    /** Waits in real time, up to 20 s, until [done]: the rule's own clock does not wait for HTTP. */
    protected fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "never $what" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    protected fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    protected fun awaitText(text: String) = await("\"$text\" showed") { shown(text) }

    /** Launches MainActivity viewing [link], as a tapped link does. */
    protected fun launchLink(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)).also { launched += it }

    /** Opens the drawer (the header's "plaza") and picks [item] in it. */
    protected fun openFromDrawer(item: String) {
        rule.onNodeWithText("plaza").performClick()
        awaitText(item)
        rule.onNodeWithText(item).performScrollTo().performClick()
    }

    /** Signs [email] in on the launched app's sign-in screen with the mailed code, up to home. */
    protected fun signInByTyping(email: String) {
        awaitText("Continue")
        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        awaitText("We sent a code to $email")
        rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
        awaitText("Discovery")
    }

    /** Signs [email] in through a client of its own, as another device would; gives the client and its session. */
    protected suspend fun signInClient(email: String): Pair<LykuClient, String> {
        val client = LykuClient("https://api.app.example")
        val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = email)).getOrThrow().token!!
        val sessionId = client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = email, token = token)).getOrThrow().sessionId
        client.setAuthToken(sessionId)
        return client to sessionId
    }
}
