package org.brivivia.android

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
            // Exactly one session exists after sign-in, so finding none later proves the sign-out
            // removed it.
            check(server.sessions.size == 1)
            // The app name in a top-level header opens the drawer.
            openFromDrawer("Sign out")
            awaitText("Continue")
            check(rule.onAllNodesWithText("plaza").fetchSemanticsNodes().isEmpty())
            check(server.sessions.isEmpty()) { "server still holds ${server.sessions}" }
            var auth: app.brivivia.AuthRepository? = null
            // `onActivity` runs on the main thread, so the repository is captured into a local for
            // use outside it.
            scenario.onActivity { auth = it.authRepository }
            // The first value of the login flow must already be false after sign-out.
            check(!runBlocking { auth!!.isLoggedInFlow.first() })
        }
    }

    @Test
    fun settingsLogOutSignsOutForARestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            openFromDrawer("Settings")
            awaitText("Log Out")
            rule.onNodeWithText("Log Out").performScrollTo().performClick()
            await("the session ended on the stand-in") { server.sessions.isEmpty() }
            awaitText("Continue")
        }
        // A restart finds no session and opens on sign-in.
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Continue")
            // `shown` checks the screen once without waiting, so it only follows the wait for
            // "Continue".
            check(!shown("Discovery")) { "a restart opened signed in" }
        }
    }
}
