package org.brivivia.android

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.theme.PlanTier
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.GetListingResponse
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shop, Plus, marketplace and playlists of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommerceTest : LaunchedAppTest() {
    /** Signs [email] in through the app's sign-in link; gives the account's client and id. */
    private fun signedIn(email: String): Pair<LykuClient, String> {
        val (client, sessionId) = runBlocking { signInClient(email) }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { await("signed in") { shown("Discovery") } }
        return client to runBlocking { client.getCurrentUser().getOrThrow().user!!.id }
    }

    /**
     * Gives [userId] [amount] electrum (the balance the app reads as User.points) on the stand-in's
     * own state: the app has no operation that earns electrum, so only test code can.
     */
    private fun giveElectrum(userId: String, amount: Int) {
        server.users[userId] = server.users.getValue(userId).copy(points = "$amount")
    }

    /**
     * Launches the app on [link] and runs [block]. The app's link handler clears the activity's
     * intent once it has followed the link, and ActivityScenario finds its activity by that intent:
     * it is put back before closing.
     */
    private fun onLink(link: String, block: (ActivityScenario<MainActivity>) -> Unit) {
        val scenario = launchLink(link)
        try {
            block(scenario)
        } finally {
            scenario.onActivity { it.intent = it.intent ?: Intent(Intent.ACTION_VIEW, Uri.parse(link), it, MainActivity::class.java) }
            scenario.close()
        }
    }

    @Test
    fun buyingWithEnoughElectrumMovesTheItemToTheInventoryAndWithoutIsRefused() {
        val (client, id) = signedIn("ann@mail.example")
        giveElectrum(id, 200)
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Discovery")
            openFromDrawer("Shop")
            awaitText("Tin Crown")
            awaitText("200 electrum")
            // The first card is the Tin Crown, 150 electrum.
            rule.onAllNodesWithText("Buy")[0].performClick()
            awaitText("50 electrum")
            check(runBlocking { client.getMyPurchases().getOrThrow() }.map { it.item.name } == listOf("Tin Crown"))
            // 50 left does not buy another.
            rule.onAllNodesWithText("Buy")[0].performClick()
            awaitText("Insufficient electrum")
            check(runBlocking { client.getMyPurchases().getOrThrow() }.size == 1) { "bought without enough electrum" }
            check(server.users.getValue(id).points == "50")
        }
    }

    @Test
    fun plusShowsFreeAndStartsACheckout() {
        signedIn("ann@mail.example")
        onLink("https://app.sampleapp.example/plus") {
            awaitText("FREE")
            rule.onAllNodesWithText("Subscribe")[0].performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            await("the checkout opened") { app.peekNextStartedActivity() != null }
            val opened = app.nextStartedActivity
            check(opened.action == Intent.ACTION_VIEW && opened.dataString!!.startsWith("http://localhost:${server.port}/checkout/")) { "opened $opened" }
            check(shown("FREE"))
        }
    }

    @Test
    fun theCheckoutReturnLinkRefreshesTheStatusWhichStaysFreeUnlessPaid() {
        val (_, id) = signedIn("ann@mail.example")
        val back = "https://pay.sampleapp.example/plus?subscription=success"
        // Billing here never takes money: a successful return alone leaves the plan Free.
        onLink(back) { scenario ->
            awaitText("FREE")
            scenario.onActivity { check(it.subscriptionRepository.statusFlow.value.tier == PlanTier.FREE) }
        }
        // Test code alone puts a paid plan on the account; the return link then fetches it.
        server.users[id] = server.users.getValue(id).copy(subscriptionTier = "plus")
        onLink(back) { scenario ->
            await("the return refreshed the status") {
                var tier: PlanTier? = null
                scenario.onActivity { tier = it.subscriptionRepository.statusFlow.value.tier }
                tier == PlanTier.PLUS
            }
            awaitText("PLUS")
            check(shown("Manage billing"))
        }
    }

    @Test
    fun aMarketplaceListingOpensAndIsBought() {
        val bobId = runBlocking { signInClient("bob@mail.example").first.getCurrentUser().getOrThrow().user!!.id }
        val (_, annId) = signedIn("ann@mail.example")
        giveElectrum(annId, 100)
        // The app can't create listings: this one is seeded on the stand-in's state.
        server.listings["9"] = GetListingResponse(id = "9", sellerId = bobId, title = "Vintage Lamp", description = "Brass, works",
            price = 40, currency = "electrum", type = "physical", quantity = 1, status = "active", created = server.now())
        onLink("https://app.sampleapp.example/marketplace") {
            awaitText("Vintage Lamp")
            rule.onNodeWithText("Vintage Lamp").performClick()
            awaitText("Brass, works")
            rule.onNodeWithText("Buy").performClick()
            awaitText("Order placed: 40 electrum (completed)")
        }
        check(server.listings.getValue("9").status == "sold")
        check(server.users.getValue(annId).points == "60")
    }

    @Test
    fun aPlaylistIsCreatedListedAndDeleted() {
        val (client, _) = signedIn("ann@mail.example")
        onLink("https://app.sampleapp.example/playlist") {
            awaitText("No playlists yet")
            rule.onNodeWithContentDescription("Create playlist").performClick()
            rule.onNode(hasSetTextAction()).performTextInput("Road trip")
            rule.onNodeWithText("Create").performClick()
            awaitText("Road trip")
            check(runBlocking { client.listMyPlaylists().getOrThrow() }.map { it.title } == listOf("Road trip"))
            rule.onNodeWithText("Road trip").performClick()
            awaitText("This playlist is empty")
            rule.onNodeWithContentDescription("Delete playlist").performClick()
            awaitText("No playlists yet")
            check(runBlocking { client.listMyPlaylists().getOrThrow() }.isEmpty())
        }
    }
}
