/*
 * Plays the games reached from the games hub: Tic Tac Foe against the AI, the Grabba page through
 * its JavaScript bridge, the farm with a visitor and the achievements list, plus a check that text
 * stands out from its background. onHub signs an account in, launches on its session and opens the
 * hub before running the test's body inside that launch. play and tap click through semantics
 * actions, and board reads the nine squares back from their semantics. Results are checked on
 * screen and, where needed, through backend clients, with leaderboards read after going back to
 * the hub.
 */
package org.brivivia.android

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.UpdateFarmPositionRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The games of the launched app, reached through the games hub, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class GamesTest : LaunchedAppTest() {
    /**
     * The three end-of-match messages: win at index 0, loss at 1, draw at 2; a match is over once
     * any of them shows.
     */
    private val results = listOf("You won! 🎉", "You lost!", "It's a draw!")

    /** Signs [email] in by a client and launches the app on that session, on the games hub. */
    private fun onHub(email: String, test: (ActivityScenario<MainActivity>) -> Unit) {
        // Only the session id of the pair is kept; onHub's callers need no client.
        val sessionId = runBlocking { signInClient(email).second }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { scenario ->
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Games").performClick()
            awaitText("Featured Games")
            // The body runs while the launch is open, so it can use the scenario and the rule on
            // the hub.
            test(scenario)
        }
    }

    /** Taps "Play Now" of the hub's [index]th game (Tic Tac Foe, Grabba, Lost Plot). */
    private fun play(index: Int) = tap(rule.onAllNodesWithText("Play Now")[index])

    /** Clicks [node] by its click action: the bottom bar lies over the hub's lower part. */
    private fun tap(node: SemanticsNodeInteraction) = node.performSemanticsAction(SemanticsActions.OnClick)

    /** The board's squares, 'X', 'O' or '-'. */
    private fun board() = (0..8).map { square ->
        rule.onNodeWithContentDescription("Square $square").fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.first() ?: '-'
    }

    @Test
    fun ticTacFoeAgainstTheAiIsPlayedToAResultThatCountsOnItsLeaderboard() = onHub("ann@mail.example") { scenario ->
        play(0)
        // Hard is picked before starting; the other tic-tac-toe test keeps the default.
        rule.onNodeWithText("Hard").performClick()
        rule.onNodeWithText("Start Game").performClick()
        awaitText("Your turn! You are X.")
        // Counts the player's moves; more than nine means a result never came.
        var moves = 0
        while (results.none(::shown)) {
            check(++moves <= 9) { "no result after nine moves" }
            val before = board()
            // Plays the first empty square; the loop goes on only once the board differs from
            // before.
            rule.onNodeWithContentDescription("Square ${before.indexOf('-')}").performClick()
            // The reply holds the AI's answer too, unless the move ended the match.
            await("the move was answered") { board() != before }
        }
        awaitText("Play Again")
        // won and drawn are read before leaving; when neither is true, the match was lost.
        val won = shown(results[0])
        val drawn = shown(results[2])
        // Back from the game returns to the hub.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        awaitText("Featured Games")
        // The first Ranks belongs to Tic Tac Foe.
        tap(rule.onAllNodesWithText("Ranks")[0])
        awaitText("Tic Tac Foe Leaderboard")
        // One match gives one win, draw or loss, e.g. a draw shows 0W/0L/1D.
        awaitText(if (won) "1W/0L/0D" else if (drawn) "0W/0L/1D" else "0W/1L/0D")
    }

    @Test
    fun onlyTheGamesWithALeaderboardOfferRanks() = onHub("ann@mail.example") {
        // Two Ranks buttons for the hub's three games.
        check(rule.onAllNodesWithText("Ranks").fetchSemanticsNodes().size == 2) { "Lost Plot, which has no leaderboard, offers Ranks" }
    }

    @Test
    fun aMoveOnAnOccupiedSquareIsRefusedWithItsMessage() = onHub("ann@mail.example") {
        play(0)
        rule.onNodeWithText("Start Game").performClick()
        awaitText("Your turn! You are X.")
        rule.onNodeWithContentDescription("Square 4").performClick()
        // The reply carries the AI's answer too, so once any mark shows the board holds two.
        await("the move was answered") { board().any { it != '-' } }
        // The lowest occupied square, whichever side took it; either way the move there must be
        // refused.
        val taken = board().indexOfFirst { it != '-' }
        rule.onNodeWithContentDescription("Square $taken").performClick()
        awaitText("Square already occupied!")
        // Two marks, the player's and the AI's, with none added by the refused move.
        check(board().count { it != '-' } == 2) { "the refused move changed the board" }
    }

    @Test
    fun aGrabbaScoreReportedByThePageShowsOnItsLeaderboard() = onHub("ann@mail.example") { scenario ->
        play(1)
        awaitText("Score: 0")
        var webView: WebView? = null
        scenario.onActivity { activity ->
            fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            webView = find(activity.window.decorView)
        }
        val page = shadowOf(webView!!)
        // lastLoadedUrl is the page the WebView was last told to load.
        check(page.lastLoadedUrl.endsWith("/grabba")) { "the page is ${page.lastLoadedUrl}" }
        // A WebView runs no JS here: the test calls the bridge as the page would.
        val bridge = page.getJavascriptInterface("GameBridge")
        // Calls updateScore(120, 3) by reflection on the object registered as GameBridge; the
        // screen must show the score and the 3x combo.
        bridge.javaClass.getMethod("updateScore", Int::class.java, Int::class.java).invoke(bridge, 120, 3)
        awaitText("Score: 120")
        awaitText("3x Combo!")
        // onGameOver(150, 12, 2) ends the game; the leaderboard later shows 150 and Level 2 from
        // it.
        bridge.javaClass.getMethod("onGameOver", Int::class.java, Int::class.java, Int::class.java).invoke(bridge, 150, 12, 2)
        awaitText("Score submitted")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        awaitText("Featured Games")
        // The second Ranks belongs to Grabba.
        tap(rule.onAllNodesWithText("Ranks")[1])
        awaitText("Grabba Leaderboard")
        awaitText("150")
        awaitText("Level 2")
    }

    @Test
    fun theFarmLoadsAQueuedActionAndAVisitorsEventsArrive() {
        val (ann, annSession) = runBlocking { signInClient("ann@mail.example") }
        launchLink("sampleapp://auth/complete?sessionId=$annSession").use {
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Games").performClick()
            awaitText("Featured Games")
            play(2)
            // A new player has no farm yet: it is made here.
            awaitText("Create Farm")
            rule.onNodeWithText("Create Farm").performClick()
            // Plot 0,0 reads as grass once the new farm has loaded.
            await("the farm showed") { rule.onAllNodesWithContentDescription("Plot 0,0: grass").fetchSemanticsNodes().isNotEmpty() }
            check(shown("My Farm")) { "the farm's name is missing" }
            // Tapping a grass plot tills it.
            rule.onNodeWithContentDescription("Plot 0,0: grass").performClick()
            await("the plot was tilled") { rule.onAllNodesWithContentDescription("Plot 0,0: tilled").fetchSemanticsNodes().isNotEmpty() }
            // A visitor walking in arrives only over the farm's event socket, and is listed on joining, before any move.
            runBlocking {
                // The farm's id is read through the owner's client so the second account can move
                // on that farm.
                val farm = ann.getMyFarm().getOrThrow().id
                val bob = signInClient("bob@mail.example").first
                val name = bob.getCurrentUser().getOrThrow().user!!.username
                // The visitor's position update is what must make its name appear on the owner's
                // screen.
                bob.updateFarmPosition(UpdateFarmPositionRequest(farm, 1.0, 1.0, JsonPrimitive("down"))).getOrThrow()
                name
            }.let { awaitText("On the farm: $it") }
        }
    }

    @Test
    fun anAchievementCategoryPickedShowsOnlyItsAchievements() = onHub("ann@mail.example") {
        // Achievements is tapped by its click action, like the other hub controls.
        tap(rule.onNodeWithText("Achievements"))
        awaitText("Security")
        // The chips head the list, before any section of the same name.
        tap(rule.onAllNodesWithText("Security")[0])
        awaitText("Locked down")
        // First follower belongs to another category and must be gone after filtering.
        check(!shown("First follower")) { "another category's achievement is still shown" }
    }

    @Test
    fun achievementsListTheEarnedAndTheUnearned() {
        val (ann, annSession) = runBlocking { signInClient("ann@mail.example") }
        // The second account follows the first before launch, earning it one achievement.
        runBlocking { signInClient("bob@mail.example").first.followUser(ann.getCurrentUser().getOrThrow().user!!.id).getOrThrow() }
        launchLink("sampleapp://auth/complete?sessionId=$annSession").use {
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Games").performClick()
            awaitText("Featured Games")
            tap(rule.onNodeWithText("Achievements"))
            awaitText("1 of 6 earned")
            // Unearned ones show their progress, the earned ones "Earned".
            val list = rule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            // performScrollToNode fails when no item has the text, so all four must be in the
            // list.
            listOf("Rising star", "1/10", "First follower", "Earned").forEach { list.performScrollToNode(hasText(it)) }
        }
    }

    /** The hub's heading (Dark) and the header's app name (Light, set in Settings) stand out from what is behind them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theHubsHeadingAndTheHeaderAreReadableInDarkAndLightMode() = onHub("ann@mail.example") { scenario ->
        // The spread of brightness (0 to 765) over the pixels drawn where [text] lies: 0 when drawn in its background's colour.
        fun spread(text: String): Int {
            val at = rule.onNodeWithText(text).fetchSemanticsNode().boundsInWindow
            // Replaced inside onActivity with the brightness of each pixel under the text.
            var sums = listOf(0)
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The decor view is drawn into an ARGB bitmap of its own size; native graphics
                // mode makes this drawing produce real pixels.
                val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
                view.draw(android.graphics.Canvas(shot))
                // Each pixel adds its red, green and blue bytes: white gives 765 and black 0, so
                // white text on black spreads 765.
                sums = (at.left.toInt() until at.right.toInt()).flatMap { x -> (at.top.toInt() until at.bottom.toInt()).map { y ->
                    shot.getPixel(x, y).let { (it shr 16 and 255) + (it shr 8 and 255) + (it and 255) } } }
            }
            return sums.max() - sums.min()
        }
        // A spread above 300 needs pixels far apart in brightness inside the heading's bounds.
        check(spread("Featured Games") > 300) { "the heading does not show in Dark mode" }
        openFromDrawer("Settings")
        awaitText("Light")
        // Light is picked in Settings, then plaza in the header goes back home.
        rule.onNodeWithText("Light").performClick()
        rule.onNodeWithText("plaza").performClick()
        awaitText("Featured Games")
        // In Light mode the header's app name must stand out the same way.
        check(spread("plaza") > 300) { "the header does not show in Light mode" }
    }
}
