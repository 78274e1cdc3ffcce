package org.brivivia.android

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateLiveStreamRequest
import com.brivivia.mapi.models.SendChatMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live streams of the launched app: the directory and watching with chat, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveTest : LaunchedAppTest() {
    /** Signs Ann in on the launched app, then opens [path] as a tapped link. */
    private fun annOpens(path: String) {
        val sessionId = runBlocking { signInClient("ann@mail.example").second }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { awaitText("Discovery") }
        launchLink("https://lyku.example$path")
    }

    /** A stream [host] created and started live; gives its id. */
    private fun goLive(host: LykuClient, title: String) = runBlocking {
        host.createLiveStream(CreateLiveStreamRequest(title, categoryId = "gaming")).getOrThrow().id.also { host.startLiveStream(it).getOrThrow() }
    }

    @Test
    fun theDirectoryListsAStreamAnotherAccountWentLiveWith() {
        goLive(runBlocking { signInClient("bob@mail.example").first }, "Bob plays chess")
        annOpens("/live")
        awaitText("Bob plays chess")
        check(shown("Gaming · 0 watching")) { "the category and viewers are missing" }
    }

    @Test
    fun watchingAStreamShowsItsViewerCountAndTheMessagesOfItsChat() {
        val bob = runBlocking { signInClient("bob@mail.example").first }
        val id = goLive(bob, "Bob plays chess")
        annOpens("/live/$id")
        awaitText("Bob plays chess")
        awaitText("1 watching")
        // Another viewer joining is pushed as the new count; the host's message arrives in the stream's chat.
        runBlocking { signInClient("cat@mail.example").first.joinStream(id).getOrThrow() }
        awaitText("2 watching")
        runBlocking { bob.sendChatMessage(SendChatMessageRequest("stream-$id", "Welcome, everyone")).getOrThrow() }
        awaitText("Welcome, everyone")
    }
}
