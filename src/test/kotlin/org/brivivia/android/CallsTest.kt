package org.brivivia.android

import android.Manifest
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.CALL_SOCKET
import backend.peers
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.GetCallTokenRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Calls of the launched app: an incoming call rings, is answered or declined, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallsTest : LaunchedAppTest() {
    /** Ann signed in on the launched app; Bob, on a client, calls her in their chat once her call socket is up. */
    private fun bobCallsAnn(): LykuClient {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val bob = runBlocking { signInClient("bob@mail.example").first }
        val chatId = runBlocking { bob.createChat(CreateChatRequest(listOf(ann.getCurrentUser().getOrThrow().user!!.id))).getOrThrow().chat.id }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId")
        awaitText("Discovery")
        // The first token asked for the chat starts its call, which the stand-in pushes to Ann's call socket once it is open.
        await("Ann's call socket opened") { server.peers.any { it.path == CALL_SOCKET } }
        runBlocking { bob.getCallToken(GetCallTokenRequest("chat", chatId)).getOrThrow() }
        awaitText("Incoming chat call")
        return bob
    }

    @Test
    fun anAnsweredCallOpensTheCallScreenWhichGetsItsTokenAndReachesItsStateThenCloses() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        bobCallsAnn()
        rule.onNodeWithText("Answer").performClick()
        // No media server runs here, so joining the room with the stand-in's token ends in the call's error state.
        awaitText("Call failed")
        rule.onNodeWithText("Close").performClick()
        awaitText("Discovery")
    }

    @Test
    fun aDeclinedCallStopsRinging() {
        bobCallsAnn()
        rule.onNodeWithText("Decline").performClick()
        await("the ringing stopped") { !shown("Incoming chat call") }
        check(shown("Discovery")) { "declining left home" }
    }
}
