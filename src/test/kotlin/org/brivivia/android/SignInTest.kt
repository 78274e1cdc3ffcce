package org.brivivia.android

import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.GetSubscriptionStatusResponse
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the launched app, as a new user would, and through its deep links, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : LaunchedAppTest() {
    private fun assertHome() {
        awaitText("Discovery")
        rule.onNodeWithText("plaza").assertExists()
        rule.onNodeWithText("Continue").assertDoesNotExist()
    }

    @Test
    fun mailedCodeSignsInToTheShell() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            rule.onNodeWithText("plaza").assertExists()
        }
        // The stored session is seen on the next launch.
        ActivityScenario.launch(MainActivity::class.java).use { assertHome() }
    }

    @Test
    fun authLinkSignsIn() {
        val (_, sessionId) = runBlocking { signInClient("bob@mail.example") }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { assertHome() }
    }

    @Test
    fun checkoutLinkFetchesTheSubscription() {
        val fetches = AtomicInteger()
        server.op<JsonObject, GetSubscriptionStatusResponse>("get-subscription-status") { fetches.incrementAndGet(); user; GetSubscriptionStatusResponse("free", null, false) }
        launchLink("https://x.sampleapp.example/plus?subscription=success").use { await("fetched the status") { fetches.get() == 1 } }
    }
}
