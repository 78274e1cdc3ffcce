package org.brivivia.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datastore.dataStore
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.GetSubscriptionStatusResponse
import com.brivivia.mapi.models.RequestLoginEmailRequest
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the launched app, as a new user would, and through its deep links, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }

    @After
    fun stop() {
        // The app's DataStore is one per process, so the next test starts signed out only once it is emptied.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        server.stop()
        System.clearProperty("lyku.backend")
    }

    /** Waits in real time for the HTTP round trips behind [text] to settle. */
    private fun awaitText(text: String) = await("\"$text\" showed") { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits in real time, up to 20 s, until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "never $what" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    /** Launches MainActivity viewing [link], as a tapped link does. */
    private fun launchLink(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java))

    private fun assertHome() {
        awaitText("Discovery")
        rule.onNodeWithText("plaza").assertExists()
        rule.onNodeWithText("Continue").assertDoesNotExist()
    }

    @Test
    fun mailedCodeSignsInToTheShell() {
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Continue")
            rule.onNode(hasSetTextAction()).performTextInput("ann@mail.example")
            rule.onNodeWithText("Continue").performClick()
            awaitText("We sent a code to ann@mail.example")
            rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
            awaitText("Discovery")
            rule.onNodeWithText("plaza").assertExists()
        }
        // The stored session is seen on the next launch.
        ActivityScenario.launch(MainActivity::class.java).use { assertHome() }
    }

    @Test
    fun authLinkSignsIn() {
        val sessionId = runBlocking {
            val client = LykuClient("https://api.app.example")
            val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = "bob@mail.example")).getOrThrow().token!!
            client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = "bob@mail.example", token = token)).getOrThrow().sessionId
        }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { assertHome() }
    }

    @Test
    fun checkoutLinkFetchesTheSubscription() {
        val fetches = AtomicInteger()
        server.op<JsonObject, GetSubscriptionStatusResponse>("get-subscription-status") { fetches.incrementAndGet(); user; GetSubscriptionStatusResponse("free", null, false) }
        launchLink("https://x.sampleapp.example/plus?subscription=success").use { await("fetched the status") { fetches.get() == 1 } }
    }
}
