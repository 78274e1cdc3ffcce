/*
 * Launches the whole app under Robolectric through LaunchedAppTest and signs in with a deep link
 * that carries a session id from signInClient. openFromHub waits for the signed-in home, opens the
 * Apps tab and taps a tile. Each test first shapes the server's state, such as a report, a staff
 * flag, a bot owner or a failing handler. It then checks what the opened tool shows, or what the
 * server recorded afterwards.
 */
package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.brivivia.PostRepository
import com.brivivia.mapi.models.ListReportsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The apps hub and the tools it opens, in the launched app against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppsTest : LaunchedAppTest() {
    /** Signs [email] in by a link, then opens the Apps tab and the hub's [tile]. */
    private fun openFromHub(sessionId: String, tile: String) = launchLink("sampleapp://auth/complete?sessionId=$sessionId").also {
        // The appearance of "Discovery" is taken as proof that the deep-link sign-in finished.
        await("signed in") { shown("Discovery") }
        rule.onNodeWithContentDescription("Apps").performClick()
        awaitText(tile)
        rule.onNodeWithText(tile).performClick()
    }

    @Test
    fun theCompanionAbsentTheHubOpensItsWebPage() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        openFromHub(sessionId, "Companion").use { scenario ->
            scenario.onActivity { activity ->
                val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
                // The companion app is not installed, so the hub must open its web page instead.
                check(started.any { it.dataString == "https://social.example/apps/companion" }) { "started $started" }
            }
        }
    }

    @Test
    fun aRouteShowsItsManeuversAndAMalformedPointFallsBackToTheDefault() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        openFromHub(sessionId, "Directions").use {
            awaitText("Get Directions")
            // The first text field takes the origin and the second takes the destination, both as
            // "lat,lon".
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("37.0,-122.0")
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("37.8044,-122.2712")
            rule.onNodeWithText("Get Directions").performClick()
            // The route header repeats the origin and destination exactly as entered.
            awaitText("37.0,-122.0 → 37.8044,-122.2712")
            // The small test screen shows the first rows only: the maneuvers are scrolled to.
            rule.onNode(hasScrollAction()).performScrollToNode(hasText("Head straight to your destination.", substring = true))
            // A point that is not "lat,lon" is not sent: the code plans from its default origin instead.
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("37.0;-122.0")
            rule.onNodeWithText("Get Directions").performClick()
            // The semicolon makes the origin unreadable, so the header shows the default origin
            // 37.7749,-122.4194 in its place.
            awaitText("37.7749,-122.4194 → 37.8044,-122.2712")
        }
    }

    @Test
    fun aReportedPostShowsInModerationAndIsResolved() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        runBlocking {
            // Bob signs in through a separate client and posts the content that Ann then reports.
            val post = PostRepository(signInClient("bob@mail.example").first).createAndFinalizePost("Buy now", null).getOrThrow()
            // The feed's report call (HomeViewModel.submitReport) goes through PostRepository.reportPost.
            PostRepository(ann).reportPost(post.id.toLong(), "spam").getOrThrow()
            val annId = ann.getCurrentUser().getOrThrow().user!!.id
            // Ann is made staff on the server before the app opens, which the Moderation tool
            // depends on.
            server.users[annId] = server.users[annId]!!.copy(staff = true)
        }
        openFromHub(sessionId, "Moderation").use {
            // The queue count shows the single report made above.
            awaitText("Queue (1)")
            rule.onNodeWithText("Reports (1)").performClick()
            awaitText("spam")
            rule.onNodeWithText("Action").performClick()
            // Polls the server until it lists exactly one resolved report.
            await("the report was resolved") { runBlocking { ann.listReports(ListReportsRequest(status = "resolved")).getOrThrow().reports.size } == 1 }
            await("the report left the list") { !shown("spam") }
        }
    }

    @Test
    fun theDevPortalListsTheAccountsBots() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        runBlocking {
            val annId = ann.getCurrentUser().getOrThrow().user!!.id
            val botId = signInClient("helper@mail.example").first.getCurrentUser().getOrThrow().user!!.id
            // Setting the helper's owner to Ann makes the helper her bot.
            server.users[botId] = server.users[botId]!!.copy(owner = annId)
        }
        openFromHub(sessionId, "Developer Portal").use {
            // Ann has no webhooks, and the portal shows that alongside the bot.
            awaitText("No webhooks configured")
            awaitText("@helper")
        }
    }

    /** On a phone-sized screen: on Robolectric's small default one the bottom bar covers the hub's last tile. */
    @Test
    @Config(qualifiers = "h740dp")
    fun apiStatusShowsTheServicesAndDegradedOnceOneAnsweredAServerError() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        openFromHub(sessionId, "API Status").use { scenario ->
            await("the status showed") { shown("All Systems Operational") || shown("Some Systems Degraded") }
            // If the status is degraded, the failure message lists the services that are not
            // healthy.
            check(shown("All Systems Operational")) { runBlocking { ann.getOverallStatus() }.getOrThrow().services.filter { it.status != "healthy" }.toString() }
            awaitText("get-current-user")
            // A service that answered a server error is no longer healthy.
            server.register("list-reports") { error("reports store down") }
            // The failed result is ignored. Only the server's record of the error matters.
            runBlocking { ann.listReports(ListReportsRequest()) }
            // Going back and reopening the tile loads the status again, now with the failed
            // service.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("API Status").performClick()
            awaitText("Some Systems Degraded")
        }
    }
}
