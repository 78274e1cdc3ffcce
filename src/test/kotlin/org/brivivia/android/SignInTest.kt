package org.brivivia.android

import android.accounts.AccountManager
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.GetCallTokenRequest
import com.brivivia.mapi.models.GetSubscriptionStatusResponse
import com.brivivia.mapi.models.RegisterDeviceRequest
import com.brivivia.mapi.models.RegisterDeviceResponse
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.brivivia.android.services.LykuFirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * Without a relaunch, a typed sign-in ends its own steps (username, account mirror, device) and the
     * shell loads for it (drawer, call socket); after a sign-out, for the next account.
     */
    @Test
    fun aTypedSignInEndsItsStepsAndTheShellLoadsForEachAccount() {
        val registered = java.util.Collections.synchronizedList(mutableListOf<String>())
        server.op<RegisterDeviceRequest, RegisterDeviceResponse>("register-device") { registered += user.username; RegisterDeviceResponse("d") }
        val accounts = AccountManager.get(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            for (name in listOf("ann", "bob")) {
                signInByTyping("$name@mail.example")
                // Ann's device gets its push token while she is signed in; Bob's sign-in registers the stored one.
                if (name == "ann") Robolectric.setupService(LykuFirebaseMessagingService::class.java).onNewToken("fcm-1")
                await("$name's device registered") { name in registered }
                await("$name mirrored") { accounts.getAccountsByType("org.brivivia.account").map { it.name } == listOf(name) }
                await("online") { rule.onAllNodesWithContentDescription("Offline").fetchSemanticsNodes().isEmpty() }
                rule.onNodeWithText("plaza").performClick()
                awaitText("@$name · 0 points")
                if (name == "bob") break
                rule.onNodeWithText("Sign out").performScrollTo().performClick()
                awaitText("Continue")
            }
            // Ann's call to their chat rings on Bob's device.
            runBlocking {
                val (ann, _) = signInClient("ann@mail.example")
                val bobId = server.users.values.single { it.username == "bob" }.id
                ann.getCallToken(GetCallTokenRequest("chat", ann.createChat(CreateChatRequest(listOf(bobId))).getOrThrow().chat.id)).getOrThrow()
            }
            awaitText("Incoming chat call")
        }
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
