package org.brivivia.android

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out from the drawer of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : LaunchedAppTest() {
    @Test
    fun drawerSignOutLandsOnSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            signInByTyping("ann@mail.example")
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
