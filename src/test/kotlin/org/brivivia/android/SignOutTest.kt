package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out from the drawer of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lyku.backend")
    }

    /** Waits in real time for the HTTP round trips behind [text] to settle. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" never showed" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    @Test
    fun drawerSignOutLandsOnSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            awaitText("Continue")
            rule.onNode(hasSetTextAction()).performTextInput("ann@mail.example")
            rule.onNodeWithText("Continue").performClick()
            awaitText("We sent a code to ann@mail.example")
            rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
            awaitText("Discovery")
            check(server.sessions.size == 1)
            // The app name in a top-level header opens the drawer.
            rule.onNodeWithText("plaza").performClick()
            awaitText("Sign out")
            rule.onNodeWithText("Sign out").performClick()
            awaitText("Continue")
            check(rule.onAllNodesWithText("plaza").fetchSemanticsNodes().isEmpty())
            check(server.sessions.isEmpty()) { "server still holds ${server.sessions}" }
            var auth: app.brivivia.AuthRepository? = null
            scenario.onActivity { auth = it.authRepository }
            check(!runBlocking { auth!!.isLoggedInFlow.first() })
        }
    }
}
