/*
 * Exercises feed features of the launched app end to end: posts arriving live over the feed
 * socket, bookmarks and likes made on home, a post's detail with replies, publishing a saved
 * draft, and a story with its viewed mark. Each test sets up data with clients signed in as the
 * reader and a second account, launches the app on the reader's session through the auth link and
 * works the UI through the Compose rule. Results are then read back through the clients to confirm
 * they reached the backend.
 */
package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostRequestAttachmentsItem
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.ListMyBookmarksRequest
import com.brivivia.mapi.models.ListPostRepliesRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed's socket, post detail, drafts and stories of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : LaunchedAppTest() {
    @Test
    fun anotherAccountsPostArrivesOverTheFeedSocketOnTop() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val (bob, _) = runBlocking { signInClient("bob@mail.example") }
        // One post by the second account exists before launch, so the feed has something to load
        // first.
        runBlocking { bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Older by Bob")).getOrThrow().id!!)).getOrThrow() }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Older by Bob")
            Thread.sleep(1000)
            runBlocking { bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Live from Bob")).getOrThrow().id!!)).getOrThrow() }
            // Not reloaded: the post comes over the socket and is put above the older one.
            awaitText("Live from Bob")
            // Compares top edges in root coordinates: a smaller top is higher on screen.
            val live = rule.onNodeWithText("Live from Bob").fetchSemanticsNode().boundsInRoot.top
            check(live < rule.onNodeWithText("Older by Bob").fetchSemanticsNode().boundsInRoot.top) { "the live post is not on top" }
        }
    }

    @Test
    fun aPostBookmarkedOnHomeIsKeptInTheReadersBookmarks() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val (bob, _) = runBlocking { signInClient("bob@mail.example") }
        // The finalized post's id is kept to find the post among the bookmarks.
        val postId = runBlocking { bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Kept by Ann")).getOrThrow().id!!)).getOrThrow().id }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Kept by Ann")
            // onNodeWithContentDescription needs exactly one Bookmark node, which holds while the
            // feed shows only this post.
            rule.onNodeWithContentDescription("Bookmark").performClick()
            // The reader's bookmarks are read from the backend until the post is among them.
            await("the bookmark reached the stand-in") { runBlocking { ann.listMyBookmarks(ListMyBookmarksRequest()).getOrThrow().posts.any { it.id == postId } } }
        }
    }

    @Test
    fun aPostLikedOnHomeOpensInItsDetailWithItsRepliesAndTakesAReplyButNoBlankOne() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val (bob, _) = runBlocking { signInClient("bob@mail.example") }
        val postId = runBlocking {
            val id = bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Post by Bob")).getOrThrow().id!!)).getOrThrow().id
            // The reply is a draft with replyTo set to the post's id, finalized like a post, so
            // the detail has one reply to show.
            bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Reply by Bob", replyTo = id)).getOrThrow().id!!)).getOrThrow()
            id
        }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Post by Bob")
            // As with Bookmark, the click needs a single Like node on home.
            rule.onNodeWithContentDescription("Like").performClick()
            await("the like reached the stand-in") { runBlocking { bob.getPost(postId).getOrThrow().likes } == "1" }
            // A tap on the card opens the post's detail with its replies.
            rule.onNodeWithText("Post by Bob").performClick()
            // The Send button belongs to the detail's reply field, so its presence marks the
            // detail open.
            await("the post opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
            awaitText("Reply by Bob")
            // The reply shows its author by username, as the post does.
            check(rule.onAllNodesWithText("bob").fetchSemanticsNodes().size == 2) { "the reply's author is not shown by username" }
            // A blank comment is not sent.
            rule.onNodeWithContentDescription("Send").performClick()
            // Gives a wrongly sent blank comment a second to land before the count is read; the
            // count must stay at 1 comments.
            Thread.sleep(1000)
            rule.waitForIdle()
            check(shown("1 comments")) { "a blank comment was sent" }
            // onNode needs the reply field to be the only node taking text here.
            rule.onNode(hasSetTextAction()).performTextInput("Reply by Ann")
            rule.onNodeWithContentDescription("Send").performClick()
            // The count reaching 2 comments shows the reply was sent and counted.
            awaitText("2 comments")
            awaitText("Reply by Ann")
            check(shown("ann")) { "the sent reply's author is not shown by username" }
        }
        runBlocking {
            // After the launch closes, the like and the reply are read back from the backend.
            check(bob.getPost(postId).getOrThrow().likes == "1") { "the like was not kept" }
            check(bob.listPostReplies(ListPostRepliesRequest(postId)).getOrThrow().any { it.body == "Reply by Ann" }) { "the reply was not kept" }
        }
    }

    @Test
    fun savedDraftIsListedOpenedAndPublished() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        // Saved by the client but never finalized, so it is listed only under Drafts.
        runBlocking { ann.draftPost(DraftPostRequest(body = "Draft by Ann")).getOrThrow() }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Create").performClick()
            rule.onNodeWithText("Drafts").performClick()
            awaitText("Draft by Ann")
            rule.onNodeWithText("Draft by Ann").performClick()
            // The composer holds the draft's body; Post publishes it as edited and opens it.
            awaitText("Title (optional)")
            awaitText("Draft by Ann")
            // The second node taking text is edited; the first is the optional title awaited
            // above.
            rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Draft by Ann, edited")
            rule.onNodeWithText("Post").performClick()
            // Send marks the detail open, and the edited text shows the post went out as edited.
            await("the published draft opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() && shown("Draft by Ann, edited") }
        }
        // listMyDrafts takes an empty JSON object; an empty result means the draft became a post.
        check(runBlocking { ann.listMyDrafts(JsonObject(emptyMap())).getOrThrow() }.isEmpty()) { "the draft is still a draft" }
    }

    @Test
    fun storyShowsInTheTrayAndOpeningMarksItViewed() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        runBlocking {
            val (bob, _) = signInClient("bob@mail.example")
            // The attachment is declared as 4 bytes of image/png, matching the four bytes uploaded
            // below.
            val draft = bob.draftPost(DraftPostRequest(body = "Story by Bob", attachments = listOf(
                DraftPostRequestAttachmentsItem(JsonPrimitive("image/png"), 4, "s.png")))).getOrThrow()
            (URL(draft.packs!!.single().uploadURL).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", "image/png")
                outputStream.use { it.write(byteArrayOf(1, 2, 3, 4)) }
                check(responseCode == 200)
            }
            bob.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
        }
        // This launch only stores the session and is closed once home shows.
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { awaitText("Discovery") }
        // Relaunched on the stored session, home loads the stories of the signed-in account.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The tray lists the story by its author's username.
            awaitText("bob")
            // The test clock is held, so the 5 s story stays open until let go.
            rule.mainClock.autoAdvance = false
            rule.onAllNodesWithText("bob")[0].performClick()
            // One second of the held clock stays within the story's 5 s, so the viewer is still
            // open at the check.
            rule.mainClock.advanceTimeBy(1000)
            check(rule.onAllNodesWithContentDescription("Close story").fetchSemanticsNodes().isNotEmpty() && shown("Story by Bob")) { "the story did not open" }
            // The reader's story feed must hold one author with one story, marked viewed by the
            // opening.
            await("the story was marked viewed") { runBlocking { ann.getStoryFeed().getOrThrow() }.single().stories.single().viewed == true }
            // Past its 5 s the last story closes the viewer.
            rule.mainClock.autoAdvance = true
            await("the viewer closed") { rule.onAllNodesWithContentDescription("Close story").fetchSemanticsNodes().isEmpty() }
        }
    }
}
