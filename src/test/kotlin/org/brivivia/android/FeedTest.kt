package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostRequestAttachmentsItem
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.ListPostRepliesRequest
import com.brivivia.mapi.models.SearchPostsRequest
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
        runBlocking { bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Older by Bob")).getOrThrow().id!!)).getOrThrow() }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Older by Bob")
            Thread.sleep(1000)
            runBlocking { bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = "Live from Bob")).getOrThrow().id!!)).getOrThrow() }
            // Not reloaded: the post comes over the socket and is put above the older one.
            awaitText("Live from Bob")
            val live = rule.onNodeWithText("Live from Bob").fetchSemanticsNode().boundsInRoot.top
            check(live < rule.onNodeWithText("Older by Bob").fetchSemanticsNode().boundsInRoot.top) { "the live post is not on top" }
        }
    }

    @Test
    fun postDetailLikesAndSendsAReplyButNoBlankOne() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            rule.onNodeWithContentDescription("Create").performClick()
            awaitText("What's on your mind?")
            rule.onNode(hasSetTextAction() and androidx.compose.ui.test.hasText("What's on your mind?")).performTextInput("Post by Ann")
            rule.onNodeWithText("Post").performClick()
            // The new post opens in its detail.
            await("the post opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Like").performClick()
            awaitText("1 likes")
            // A blank comment is not sent.
            rule.onNodeWithContentDescription("Send").performClick()
            Thread.sleep(1000)
            rule.waitForIdle()
            check(shown("0 comments")) { "a blank comment was sent" }
            rule.onNode(hasSetTextAction()).performTextInput("Reply by Ann")
            rule.onNodeWithContentDescription("Send").performClick()
            awaitText("1 comments")
            awaitText("Reply by Ann")
        }
        runBlocking {
            val (bob, _) = signInClient("bob@mail.example")
            val post = bob.searchPosts(SearchPostsRequest(query = "Post by Ann")).getOrThrow().posts.single { it.replyTo == null }
            check(bob.getPost(post.id).getOrThrow().likes == "1") { "the like was not kept" }
            check(bob.listPostReplies(ListPostRepliesRequest(post.id)).getOrThrow().single().body == "Reply by Ann") { "the reply was not kept" }
        }
    }

    @Test
    fun savedDraftIsListedOpenedAndPublished() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        runBlocking { ann.draftPost(DraftPostRequest(body = "Draft by Ann")).getOrThrow() }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Create").performClick()
            rule.onNodeWithText("Drafts").performClick()
            awaitText("Draft by Ann")
            rule.onNodeWithText("Draft by Ann").performClick()
            // The composer holds the draft's body; Post publishes it and opens it.
            awaitText("Title (optional)")
            awaitText("Draft by Ann")
            rule.onNodeWithText("Post").performClick()
            await("the published draft opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() && shown("Draft by Ann") }
        }
        check(runBlocking { ann.listMyDrafts(JsonObject(emptyMap())).getOrThrow() }.isEmpty()) { "the draft is still a draft" }
    }
}
