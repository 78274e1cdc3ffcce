package org.brivivia.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.dataStore
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }

    @After
    fun stop() {
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        server.stop()
        System.clearProperty("lyku.backend")
    }

    /** Waits in real time, up to 20 s, for the HTTP round trips behind [text] to settle. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "never \"$text\" showed" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    @Test
    fun ownPostShowsAtTheTopOfHome() {
        val sessionId = runBlocking {
            val client = LykuClient("https://api.app.example")
            val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = "ann@mail.example")).getOrThrow().token!!
            val sessionId = client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = "ann@mail.example", token = token)).getOrThrow().sessionId
            client.setAuthToken(sessionId)
            val draft = client.draftPost(DraftPostRequest(body = "Hello from Ann")).getOrThrow()
            client.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
            sessionId
        }
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://auth/complete?sessionId=$sessionId"),
            ApplicationProvider.getApplicationContext(), MainActivity::class.java)).use {
            awaitText("Hello from Ann")
            // The post is on the feed's first card: no card ("… comments" line) stands before it.
            val top = rule.onNodeWithText("Hello from Ann").fetchSemanticsNode().boundsInRoot.top
            check(rule.onAllNodesWithText(" comments", substring = true).fetchSemanticsNodes().none { it.boundsInRoot.top < top }) { "a card stands above the post" }
        }
    }
}
