package org.brivivia.android

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.theme.ColorMode
import app.theme.ThemePreferences
import java.net.HttpURLConnection
import java.net.URL
import com.brivivia.mapi.client.LykuClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : LaunchedAppTest() {
    /** Waits until the "Reduce Motion" row shows switched on. */
    private fun awaitReduceMotionOn() {
        // The deadline is 20 s from now; the loop below polls every 50 ms until it passes.
        val end = System.currentTimeMillis() + 20_000
        // This matches only a node that carries both the label and an On toggle state. It relies
        // on the row's switch state being merged into the labelled node, which the later
        // assertIsOn on the text node also needs.
        while (rule.onAllNodes(hasText("Reduce Motion") and isOn()).fetchSemanticsNodes().isEmpty()) {
            // On timeout the message holds the whole semantics tree, so a failure shows what was
            // on screen.
            check(System.currentTimeMillis() < end) { "Reduce Motion never showed on: " + rule.onRoot().printToString() }
            Thread.sleep(50)
            // Sleeping and then waiting for idle lets Compose recompose after the save or load
            // that runs outside the UI thread.
            rule.waitForIdle()
        }
    }

    /** Opens settings through the drawer the header's app name opens. */
    private fun openSettings() {
        // Discovery is the home screen, so waiting for it makes sure the signed-in shell is up
        // before the drawer is opened.
        awaitText("Discovery")
        openFromDrawer("Settings")
        // This row is on the settings screen, so seeing it means the screen has loaded.
        awaitText("Reduce Motion")
    }

    @Test
    fun reduceMotionIsSavedAndShownAfterARestart() {
        // `use` closes the scenario, which destroys the activity, so the later launch builds a new
        // activity and view model.
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            openSettings()
            rule.waitForIdle()
            // A newly created user starts with reduce motion off.
            rule.onNodeWithText("Reduce Motion").assertIsOff()
            rule.onNodeWithText("Reduce Motion").performClick()
            // The switch flips only after the change goes through, so this polls instead of
            // asserting at once.
            awaitReduceMotionOn()
        }
        // Saved on the stand-in for the app's session.
        val client = LykuClient("https://api.app.example").apply { setAuthToken(server.sessions.keys.single()) }
        check(runBlocking { client.getUserPreferences(JsonObject(emptyMap())).getOrThrow() }.reduceMovement == true)
        // A fresh activity (and view model) loads it back from the stand-in.
        ActivityScenario.launch(MainActivity::class.java).use {
            // No sign-in is typed here; the stored session is used.
            openSettings()
            awaitReduceMotionOn()
            rule.onNodeWithText("Reduce Motion").assertIsOn()
        }
    }

    @Test
    fun modeIsKeptAfterARelaunch() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            openSettings()
            // This picks the Light option of the colour mode.
            rule.onNodeWithText("Light").performClick()
            rule.waitForIdle()
        }
        // Written to the app's theme preferences, read back by a fresh reader.
        check(ThemePreferences(ApplicationProvider.getApplicationContext()).colorMode.value == ColorMode.LIGHT)
        // A relaunch has to show the stored mode as the selected option.
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            rule.onNodeWithText("Light").assertIsSelected()
        }
    }

    @Test
    fun aBlockedUserIsUnblocked() {
        // `signInClient` gives a signed-in client and its session token; the token authorises the
        // raw request below.
        val (ann, token) = runBlocking { signInClient("ann@mail.example") }
        // Bob is signed in only to learn his id; `!!` fails the test if the reply has no user.
        val bobId = runBlocking { signInClient("bob@mail.example").first.getCurrentUser().getOrThrow().user!!.id }
        // No screen of the app blocks, so ann's block goes to the stand-in as a plain request.
        (URL(System.getProperty("lyku.backend") + "/block-user").openConnection() as HttpURLConnection).run {
            // The block is sent as a JSON POST with ann's bearer token.
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Content-Type", "application/json")
            // The body is built by a string template, with bob's id placed as a JSON string.
            outputStream.use { it.write("""{"userId":"$bobId"}""".toByteArray()) }
            // Reading `responseCode` sends the request; any status but 200 fails the test.
            check(responseCode == 200)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // Ann signs in by typing, which gives the app its own session, separate from the
            // client's.
            signInByTyping("ann@mail.example")
            openSettings()
            // The row may sit below the visible part of the screen, so it is scrolled into view
            // before the click.
            rule.onNodeWithText("Show blocked users").performScrollTo().performClick()
            awaitText("@bob")
            rule.onNodeWithText("Unblock").performScrollTo().performClick()
            // This is the list's empty state, shown after the unblock.
            awaitText("No blocked users")
        }
        check(runBlocking { ann.listBlockedUsers().getOrThrow() }.isEmpty())
    }
}
