/*
 * Exercises live streaming in the launched app: the stream directory, watching a stream with its
 * viewer count and chat, and setting up, running and ending a broadcast. Streams are made live
 * through separate clients. The app is signed in through an auth link and then sent to a live path
 * as a tapped web link. Each step waits on text shown on screen or on what the in-process back end
 * reports. Broadcast tests grant camera and microphone first and fill in the setup screen; the
 * going-live test ties a camera feed to the app's broadcast engine and checks what reaches the
 * RTMP ingest.
 */
package org.brivivia.android

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.broadcast.BroadcastEngine
import app.component.SingletonComponent
import backend.SOCIAL_SOCKET
import backend.peers
import camera.CameraFeed
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateLiveStreamRequest
import com.brivivia.mapi.models.ListLiveStreamsRequest
import com.brivivia.mapi.models.SendChatMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Live streams of the launched app: the directory, watching with chat, and broadcasting, against the
 * in-process stand-ins (the back end with its RTMP ingest stand-in; stubs/camera for the camera and encoders).
 */
@RunWith(RobolectricTestRunner::class)
class LiveTest : LaunchedAppTest() {
    /** Signs Ann in on the launched app, then opens [path] as a tapped link. */
    private fun annOpens(path: String) {
        // .second keeps only the session id; this client is not used again.
        val sessionId = runBlocking { signInClient("ann@mail.example").second }
        // The first launch stores the session and is closed once home shows, so the second launch
        // opens the path already signed in. That second scenario is left open here and is closed
        // by the base class's stop, which closes every launched scenario.
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { awaitText("Discovery") }
        launchLink("https://lyku.example$path")
    }

    /** A stream [host] created and started live; gives its id. */
    private fun goLive(host: LykuClient, title: String) = runBlocking {
        // The stream is created and then started; also keeps the created id as the result after
        // the start call.
        host.createLiveStream(CreateLiveStreamRequest(title, categoryId = "gaming")).getOrThrow().id.also { host.startLiveStream(it).getOrThrow() }
    }

    @Test
    fun theDirectoryListsAStreamAnotherAccountWentLiveWith() {
        // The stream goes live before ann's app opens, so the directory's first load already
        // includes it.
        goLive(runBlocking { signInClient("bob@mail.example").first }, "Bob plays chess")
        annOpens("/live")
        awaitText("Bob plays chess")
        // The category gaming is shown as Gaming, and nobody has joined yet, so the count is 0.
        check(shown("Gaming · 0 watching")) { "the category and viewers are missing" }
    }

    @Test
    fun watchingAStreamShowsItsViewerCountAndTheMessagesOfItsChat() {
        val bob = runBlocking { signInClient("bob@mail.example").first }
        val id = goLive(bob, "Bob plays chess")
        annOpens("/live/$id")
        awaitText("Bob plays chess")
        // Opening the watch screen counts ann as the first viewer.
        awaitText("1 watching")
        // Another viewer joining is pushed as the new count; the host's message arrives in the stream's chat.
        await("Ann's social socket took the stream's chat") { server.peers.any { it.path == SOCIAL_SOCKET && "chat.stream-$id" in it.topics } }
        // A third account joining raises the count on screen from 1 to 2.
        runBlocking { signInClient("cat@mail.example").first.joinStream(id).getOrThrow() }
        awaitText("2 watching")
        runBlocking { bob.sendChatMessage(SendChatMessageRequest("stream-$id", "Welcome, everyone")).getOrThrow() }
        awaitText("Welcome, everyone")
        // Leaving the watch screen tells the back end: Cat alone is left watching.
        rule.onNodeWithContentDescription("Back").performClick()
        // The count is read from the back end through bob's client, not from the screen.
        await("ann left the stream") { runBlocking { bob.getStreamViewerCount(id).getOrThrow() }.count == 1 }
    }

    /** Ann, camera and microphone allowed, fills in the broadcast setup with [title] (and Gaming) and starts it. */
    private fun annSetsUpABroadcast(title: String) {
        // Permissions are granted on the application before the screen opens, so the screen finds
        // camera and microphone already allowed.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        annOpens("/live/broadcast")
        awaitText("Select a category")
        // Field 0 is the stream title.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(title)
        rule.onNodeWithText("Select a category").performClick()
        awaitText("Gaming")
        rule.onNodeWithText("Gaming").performClick()
        // The button can lie below the visible area, hence the scroll.
        rule.onNodeWithText("Start Broadcasting").performScrollTo().performClick()
        awaitText("GO LIVE")
        // The setup screen must keep the title exactly as typed.
        check(shown(title)) { "the broadcast shows another title" }
    }

    /**
     * Gathers every text string of the nodes whose text contains part; a node can carry several
     * strings, and flatMap puts them all into one list.
     */
    private fun texts(part: String) = rule.onAllNodes(hasText(part, substring = true)).fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text].map { t -> t.text } }

    @Test
    fun goingLiveSendsTheCameraToTheIngestServerWithStatsAndEndingTellsTheBackEnd() {
        annSetsUpABroadcast("Ann paints")
        // Takes the BroadcastEngine from the app's singleton component by casting both the
        // component and the value of binding10.
        val engine = (ApplicationProvider.getApplicationContext<LykuApp>().generatedComponent() as SingletonComponent).binding10.get() as BroadcastEngine
        val camera = CameraFeed(engine)
        try {
            rule.onNodeWithText("GO LIVE").performClick()
            // Waits until some stream held by the RTMP ingest counts more than 10 in both its
            // video and its audio fields.
            await("video and audio reached the ingest server") { server.rtmp.published.values.any { it.video > 10 && it.audio > 10 } }
            // A stats line starting with "0 " has sent nothing yet, so the wait goes on until the
            // count is anything else.
            await("the stats counted bytes sent") { texts("bytes sent").any { !it.startsWith("0 ") } }
            val bob = runBlocking { signInClient("bob@mail.example").first }
            // single() requires exactly one live stream, the one ann started.
            val live = runBlocking { bob.listLiveStreams(ListLiveStreamsRequest()).getOrThrow() }.streams.single()
            check(live.title == "Ann paints" && live.categoryId == "gaming") { "the back end was not told: $live" }
            rule.onNodeWithText("End Stream").performClick()
            // The second End Stream is the confirm button; having a dialog as an ancestor tells it
            // apart from the screen's own button.
            rule.onNode(hasText("End Stream") and hasAnyAncestor(isDialog())).performClick()
            // The end is confirmed by the stream's status on the back end.
            await("the back end heard the end") { runBlocking { bob.getLiveStream(live.id).getOrThrow() }.status == "ended" }
        } finally {
            // The feed is stopped in finally, so it does not outlive a failed step.
            camera.stop()
        }
    }

    @Test
    fun aTitleWithAPercentAndAPlusSignIsSetUpAsTyped() = annSetsUpABroadcast("100% C++ paints")

    @Test
    fun scenesSwitchAndAlertSettingsAreKept() {
        annSetsUpABroadcast("Ann paints")
        rule.onNodeWithContentDescription("Scenes").performClick()
        for (name in listOf("Intro", "Game")) {
            rule.onNodeWithContentDescription("Add Scene").performClick()
            // The add dialog's name field is the only text field on screen.
            rule.onNode(hasSetTextAction()).performTextInput(name)
            rule.onNodeWithText("Create").performClick()
            awaitText(name)
        }
        // Picking Game and then Intro checks that every pick moves the on-air mark, not only the
        // first one.
        for (name in listOf("Game", "Intro")) {
            rule.onNodeWithText(name).performClick()
            // Exactly one node has both the name and On air, and only one On air exists in total,
            // so the picked scene alone is on air.
            await("$name went on air") { rule.onAllNodes(hasText(name) and hasText("On air")).fetchSemanticsNodes().size == 1 && rule.onAllNodes(hasText("On air")).fetchSemanticsNodes().size == 1 }
        }
        // Back returns from the scenes to the broadcast screen.
        rule.onNodeWithContentDescription("Back").performClick()
        // Donations and sounds turned on are still on when the alert box is opened again.
        repeat(2) { round ->
            rule.onNodeWithContentDescription("Alerts").performClick()
            awaitText("Alert Box")
            // Switches are found by their position among all toggleable nodes, so the indices
            // depend on the alert box's layout.
            val switches = rule.onAllNodes(isToggleable())
            for (i in listOf(2, 7)) {
                // Only the first round flips the switches; the second round only reads them, after
                // the box was closed and opened again.
                if (round == 0) switches[i].performScrollTo().performClick()
                check(switches[i].fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On) { "switch $i is off" }
            }
            // The Back control can be scrolled out of view, hence the scroll.
            rule.onNodeWithContentDescription("Back").performScrollTo().performClick()
            awaitText("GO LIVE")
        }
    }

    @Test
    fun aBlankTitleIsRefusedAndNothingIsCreated() {
        annOpens("/live/broadcast")
        awaitText("Start Broadcasting")
        // Three spaces are not an empty string, yet the title is still refused.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("   ")
        rule.onNodeWithText("Start Broadcasting").performScrollTo().performClick()
        awaitText("Title is required")
        // The screen still showing setup and no GO LIVE means no broadcast started.
        check(shown("Start Broadcasting") && !shown("GO LIVE")) { "a stream was created" }
    }
}
