package org.brivivia.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.CALL_SOCKET
import backend.peers
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.GetCallTokenRequest
import com.brivivia.mapi.models.GetCallTokenResponse
import io.livekit.android.LiveKit
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.brivivia.android.services.ScreenCaptureService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Calls of the launched app against the in-process stand-ins: placed from a chat, answered, declined, failed. */
@RunWith(RobolectricTestRunner::class)
class CallsTest : LaunchedAppTest() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var bob: LykuClient
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Ann signed in on the launched app, Bob on a client; gives the id of a chat Bob makes with Ann, or with [other]. */
    private fun signIn(other: String? = null): String = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (ann, sessionId) = signInClient("ann@mail.example")
        val with = other?.let { signInClient(it).first } ?: ann
        bob = signInClient("bob@mail.example").first
        val chatId = bob.createChat(CreateChatRequest(listOf(with.getCurrentUser().getOrThrow().user!!.id))).getOrThrow().chat.id
        scenario = launchLink("sampleapp://auth/complete?sessionId=$sessionId")
        awaitText("Discovery")
        chatId
    }

    /** Ann calls Bob from their chat's thread, up to the connected call. */
    private fun annCallsBob() {
        signIn()
        rule.onNodeWithContentDescription("Chats").performClick()
        awaitText("ann, bob")
        rule.onNodeWithText("ann, bob").performClick()
        awaitText("Type a message...")
        rule.onNodeWithContentDescription("Voice call").performClick()
        awaitText("1 in call")
    }

    /** Bob calls Ann in their chat once her call socket is up; gives his token. */
    private fun bobCallsAnn(): GetCallTokenResponse {
        val chatId = signIn()
        await("Ann's call socket opened") { server.peers.any { it.path == CALL_SOCKET } }
        // The first token asked for the chat starts its call, which the stand-in pushes to Ann's call socket.
        return runBlocking { bob.getCallToken(GetCallTokenRequest("chat", chatId)).getOrThrow() }.also { awaitText("Incoming chat call") }
    }

    /** Waits until [done], moving the main looper's clock on for the call's one-second ticks (it stands still under Robolectric). */
    private fun ticksUntil(what: String, done: () -> Boolean) = await(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done() }

    /** A text that is a call time past 00:00. */
    private val counted = SemanticsMatcher("a counted call time") { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d\\d:\\d\\d")) && it.text != "00:00" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCallPlacedFromAChatConnectsCountsItsTimeAndEndsOnHangingUp() {
        annCallsBob()
        ticksUntil("the call's time counted") { rule.onAllNodes(counted).fetchSemanticsNodes().isNotEmpty() }
        // Measured with real fonts (native graphics), every control stays on screen at the default 320 dp width.
        listOf("Mute", "Camera off", "Share screen", "End call").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        rule.onNodeWithText("End call").performClick()
        awaitText("Call ended")
        rule.onNodeWithText("Close").performClick()
        awaitText("Type a message...")
    }

    @Test
    fun theCallMutesUnmutesAndSharesTheScreenInItsForegroundService() {
        annCallsBob()
        rule.onNodeWithText("Mute").performClick()
        awaitText("Unmute")
        rule.onNodeWithText("Unmute").performClick()
        awaitText("Mute")
        // Sharing asks for the system's capture consent; granted, it starts the service, whose notification shows.
        rule.onNodeWithText("Share screen").performClick()
        scenario.onActivity { shadowOf(it).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()) } }
        awaitText("Stop sharing")
        val started = shadowOf(app).nextStartedService
        check(started.component?.className == ScreenCaptureService::class.java.name) { "the capture service was not started" }
        val service = Robolectric.buildService(ScreenCaptureService::class.java, started).create().startCommand(0, 1).get()
        check(shadowOf(service).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TITLE) == "Screen Sharing Active")
        rule.onNodeWithText("Stop sharing").performClick()
        awaitText("Share screen")
        check(shadowOf(app).nextStoppedService?.component?.className == ScreenCaptureService::class.java.name) { "the capture service was not stopped" }
    }

    @Test
    fun anAnsweredCallOpensTheCallWithTheCaller() {
        val token = bobCallsAnn()
        check(shown("bob is calling")) { "the caller was not named" }
        val bobsRoom = LiveKit.create(app).also { runBlocking { it.connect(token.url, token.token) } }
        rule.onNodeWithText("Answer").performClick()
        awaitText("2 in call")
        bobsRoom.disconnect()
        ticksUntil("Bob's leaving counted") { shown("1 in call") }
    }

    @Test
    fun aDeclinedCallStopsRinging() {
        bobCallsAnn()
        rule.onNodeWithText("Decline").performClick()
        await("the ringing stopped") { !shown("Incoming chat call") }
        check(shown("Discovery")) { "declining left home" }
    }

    @Test
    fun aCallOnAChatAnnIsNotInFailsAtItsToken() {
        val chatId = signIn(other = "carol@mail.example")
        scenario.close()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("deepLinkType", "chat").putExtra("deepLinkId", chatId)).use {
            await("the chat opened") { rule.onAllNodesWithContentDescription("Voice call").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Voice call").performClick()
            awaitText("Call failed")
        }
    }
}
