package org.brivivia.android

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.datastore.dataStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post composer of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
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

    /** Waits in real time, up to 20 s, for the HTTP round trips behind [text] to settle. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "never \"$text\" showed: " + rule.onAllNodes(androidx.compose.ui.test.isRoot())[0].printToString() }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    @Test
    fun typedPostShowsAtTheTopOfHomeAndAnEmptyOneIsRefused() {
        // Signed in by the mailed code, as a new user does (see SignInTest).
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Continue")
            rule.onNode(hasSetTextAction()).performTextInput("ann@mail.example")
            rule.onNodeWithText("Continue").performClick()
            awaitText("We sent a code to ann@mail.example")
            rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Create").performClick()
            awaitText("What's on your mind?")
            // A blank body is not sent: the composer stays, nothing is posting.
            rule.onNode(hasSetTextAction() and hasText("What's on your mind?")).performTextInput("   ")
            rule.onNodeWithText("Post").performClick()
            Thread.sleep(1000)
            rule.waitForIdle()
            rule.onNodeWithText("Title (optional)").assertExists()
            rule.onNodeWithText("PostDetailScreen", substring = true).assertDoesNotExist()
            rule.onNode(hasSetTextAction() and hasText("   ")).performTextInput("Typed by Ann")
            rule.onNodeWithText("Post").performClick()
            // The composer gives way to the new post; back from it is home, the post on its first card.
            awaitText("PostDetailScreen is not built yet")
            rule.onNodeWithContentDescription("Back").performClick()
            awaitText("   Typed by Ann")
            val top = rule.onNodeWithText("   Typed by Ann").fetchSemanticsNode().boundsInRoot.top
            check(rule.onAllNodesWithText(" comments", substring = true).fetchSemanticsNodes().none { it.boundsInRoot.top < top }) { "a card stands above the post" }
        }
    }
}
