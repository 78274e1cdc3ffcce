package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hashtag feed of the launched app, reached from a post's hashtag, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest : LaunchedAppTest() {
    @Test
    fun aPostsHashtagOpensTheFeedOfThatHashtag() {
        runBlocking {
            val (bob, _) = signInClient("bob@mail.example")
            for (body in listOf("Sketch #art", "Soup #food")) bob.finalizePost(FinalizePostRequest(id = bob.draftPost(DraftPostRequest(body = body)).getOrThrow().id!!)).getOrThrow()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            rule.onNodeWithContentDescription("Create").performClick()
            awaitText("What's on your mind?")
            rule.onNode(hasSetTextAction() and hasText("What's on your mind?")).performTextInput("My #art")
            rule.onNodeWithText("Post").performClick()
            await("the post opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("#art").performClick()
            awaitText("Sketch #art")
            awaitText("My #art")
            check(!shown("Soup #food")) { "a post without the hashtag is listed" }
        }
    }
}
