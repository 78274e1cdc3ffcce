package org.brivivia.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.dataStore
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.ListNotificationsRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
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

    /** Waits in real time, up to 20 s, until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "never $what" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs [email] in through its own client, as another device would. */
    private suspend fun signIn(email: String) = LykuClient("https://api.app.example").also { client ->
        val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = email)).getOrThrow().token!!
        client.setAuthToken(client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = email, token = token)).getOrThrow().sessionId)
    }

    @Test
    fun followsShowWithTheBadgeOpeningMarksReadAndMarkAllClearsIt() {
        val ann = LykuClient("https://api.app.example")
        val sessionId = runBlocking {
            val token = ann.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = "ann@mail.example")).getOrThrow().token!!
            val sessionId = ann.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = "ann@mail.example", token = token)).getOrThrow().sessionId
            ann.setAuthToken(sessionId)
            val annId = ann.getCurrentUser().getOrThrow().user!!.id
            signIn("bob@mail.example").followUser(annId).getOrThrow()
            signIn("cat@mail.example").followUser(annId).getOrThrow()
            sessionId
        }
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://auth/complete?sessionId=$sessionId"),
            ApplicationProvider.getApplicationContext(), MainActivity::class.java)).use { await("signed in") { shown("Discovery") } }
        // Relaunched on the stored session, home loads the unread counts.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            await("the unread badge showed") { shown("2") }
            rule.onNodeWithContentDescription("Notifications").performClick()
            await("the follow showed") { shown("New follower") }
            check(rule.onAllNodesWithText("followed you", substring = true).fetchSemanticsNodes().isNotEmpty()) { "the follow's body is missing" }
            // Opening a notification marks it read.
            rule.onAllNodesWithText("New follower")[0].performClick()
            await("the opened one was marked read") { runBlocking { ann.listNotifications(ListNotificationsRequest(limit = 10, offset = 0)).getOrThrow().unreadCount } == 1 }
            rule.onNodeWithText("Mark all read").performClick()
            await("mark all read finished") { !shown("Mark all read") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            await("the badge cleared") { shown("Discovery") && !shown("2") && !shown("1") }
        }
    }
}
