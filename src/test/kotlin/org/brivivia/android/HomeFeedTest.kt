package org.brivivia.android

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : LaunchedAppTest() {
    /** Ann posts [body] from a client, then the app opens signed in as Ann. */
    private fun launchAfterAnnPosts(body: String) = launchLink("sampleapp://auth/complete?sessionId=" + runBlocking {
        val (client, sessionId) = signInClient("ann@mail.example")
        val draft = client.draftPost(DraftPostRequest(body = body)).getOrThrow()
        client.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
        sessionId
    })

    @Test
    fun ownPostShowsAtTheTopOfHome() {
        launchAfterAnnPosts("Hello from Ann").use {
            awaitText("Hello from Ann")
            // The post is on the feed's first card: no card ("… comments" line) stands before it.
            val top = rule.onNodeWithText("Hello from Ann").fetchSemanticsNode().boundsInRoot.top
            check(rule.onAllNodesWithText(" comments", substring = true).fetchSemanticsNodes().none { it.boundsInRoot.top < top }) { "a card stands above the post" }
        }
    }

    @Test
    fun switchingTabReloadsTheFeed() {
        launchAfterAnnPosts("Ann on Hot").use {
            awaitText("Ann on Hot")
            // Discovery leaves out one's own posts: the list is cleared and loaded for that tab.
            rule.onNodeWithText("Discovery").performClick()
            await("own post gone on Discovery") { !shown("Ann on Hot") }
        }
    }
}
