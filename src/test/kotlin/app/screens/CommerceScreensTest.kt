/*
 * Composes InventoryScreen and CreatorDashboardScreen, each on its own, over their real view
 * models and repositories. Accounts sign in through LykuClient against the server inherited from
 * app.ScreenAloneTest. Balances and a listing are written straight into the server's maps, and
 * purchases then go through the client, so each screen shows state the server itself produced. The
 * dashboard test keeps its view model in Compose state and keys the content by it. Assigning a
 * second view model therefore shows a second creator in the same composition.
 */
package app.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.brivivia.CreatorAnalyticsApi
import app.brivivia.ShopRepository
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.GetListingResponse
import com.brivivia.mapi.models.PurchaseListingRequest
import com.brivivia.mapi.models.PurchaseShopItemRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import dashboard.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shop.MyPurchasesViewModel

/**
 * The inventory and the creator dashboard over their real view models against the in-process
 * stand-in, each screen composed alone so that the dashboard shows two accounts in turn (the app's
 * drawer opens both: EntryPointsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommerceScreensTest : app.ScreenAloneTest() {
    /**
     * Requests a login mail, takes the code after '|' in the last mail entry, and installs the
     * returned session id as the auth token. It returns the client with the user's id. Each call
     * builds its own client, so the accounts stay apart. mail.last() belongs to this email only
     * because every sign-in finishes before the next one starts.
     */
    private fun signIn(email: String): Pair<LykuClient, String> = runBlocking {
        val client = LykuClient("https://api.app.example")
        val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = email)).getOrThrow().token!!
        client.setAuthToken(client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = email, token = token)).getOrThrow().sessionId)
        client to client.getCurrentUser().getOrThrow().user!!.id
    }

    /** Electrum only test code can give, on the stand-in's state (the balance is User.points): the app has no way to earn it. */
    private fun giveElectrum(userId: String, amount: Int) {
        // Replaces the user record with a copy whose points field is the amount as a string. The
        // old balance is overwritten, not added to.
        server.users[userId] = server.users.getValue(userId).copy(points = "$amount")
    }

    @Test
    fun aBoughtItemShowsInTheInventory() {
        val (ann, annId) = signIn("ann@mail.example")
        giveElectrum(annId, 100)
        // Ann buys one of item "2" with her 100 points. The inventory must then list it as
        // "Monocle", shown as ×1 in the face category.
        runBlocking { ann.purchaseShopItem(PurchaseShopItemRequest("2", 1)).getOrThrow() }
        rule.setContent { InventoryScreen(onBackClick = {}, viewModel = MyPurchasesViewModel(ShopRepository(ann))) }
        awaitText("Monocle")
        rule.onNodeWithText("×1 · face").assertExists()
    }

    @Test
    fun theDashboardShowsAnalyticsAndEarningsAndPaysOutOnlyABalance() {
        val (bob, bobId) = signIn("bob@mail.example")
        val (ann, annId) = signIn("ann@mail.example")
        val (cat, _) = signIn("cat@mail.example")
        // Cat following Bob takes Bob's follower count from 0 to 1, which the dashboard shows as
        // "1 (+100.0%)".
        runBlocking { cat.followUser(bobId).getOrThrow() }
        // Bob earns 40 electrum from a listing (seeded on the stand-in: the app can't create one) that Ann buys.
        server.listings["9"] = GetListingResponse(id = "9", sellerId = bobId, title = "Lamp", price = 40, currency = "electrum",
            type = "physical", quantity = 1, status = "active", created = server.now())
        // Ann gets exactly the listing's price of 40, so the purchase leaves Bob's 40 electrum as
        // the only earnings in play.
        giveElectrum(annId, 40)
        runBlocking { ann.purchaseListing(PurchaseListingRequest(listingId = "9", paymentMethod = "electrum", quantity = 1)).getOrThrow() }
        // Cat has earned nothing: no payout.
        var viewModel by mutableStateOf(AnalyticsViewModel(CreatorAnalyticsApi(cat)))
        rule.setContent { key(viewModel) { CreatorDashboardScreen(onBackClick = {}, viewModel = viewModel) } }
        awaitText("Available Balance")
        // Cat's available balance is zero, so the payout button stays disabled.
        rule.onNodeWithText("Request Payout").assertIsNotEnabled()
        // The dashboard switches to Bob, who has earned 40 from the listing.
        viewModel = AnalyticsViewModel(CreatorAnalyticsApi(bob))
        awaitText("40 electrum")
        rule.onNodeWithText("Followers").assertExists()
        check(rule.onAllNodesWithText("1 (+100.0%)").fetchSemanticsNodes().isNotEmpty()) { "the new follower is not counted" }
        // The button is scrolled into view first because it can sit below the visible area.
        rule.onNodeWithText("Request Payout").performScrollTo().performClick()
        awaitText("Payout requested successfully!")
        val earnings = runBlocking { bob.getCreatorEarnings(JsonObject(emptyMap())).getOrThrow() }
        // After the payout request, Bob's 40 must have moved from the available balance to the
        // pending balance.
        check(earnings.availableBalance == 0 && earnings.pendingBalance == 40) { "$earnings" }
    }
}
