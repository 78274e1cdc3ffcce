package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post composer of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest : LaunchedAppTest() {
    @Test
    fun typedPostShowsAtTheTopOfHomeAndAnEmptyOneIsRefused() {
        // Signed in by the mailed code, as a new user does (see SignInTest).
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            rule.onNodeWithContentDescription("Create").performClick()
            awaitText("What's on your mind?")
            // A blank body is not sent: the composer stays, nothing is posting.
            rule.onNode(hasSetTextAction() and hasText("What's on your mind?")).performTextInput("   ")
            rule.onNodeWithText("Post").performClick()
            Thread.sleep(1000)
            rule.waitForIdle()
            rule.onNodeWithText("Title (optional)").assertExists()
            rule.onNodeWithContentDescription("Send").assertDoesNotExist()
            rule.onNode(hasSetTextAction() and hasText("   ")).performTextInput("Typed by Ann")
            rule.onNodeWithText("Post").performClick()
            // The composer gives way to the new post; back from it is home, the post on its first card.
            await("the post opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("plaza").performClick()
            await("home showed") { shown("Discovery") }
            awaitText("   Typed by Ann")
            val top = rule.onNodeWithText("   Typed by Ann").fetchSemanticsNode().boundsInRoot.top
            check(rule.onAllNodesWithText(" comments", substring = true).fetchSemanticsNodes().none { it.boundsInRoot.top < top }) { "a card stands above the post" }
        }
    }
}
