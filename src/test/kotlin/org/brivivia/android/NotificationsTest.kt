/*
 * Checks the app's notifications against the in-process back end. Follows arrive with an unread
 * badge, and opening one or tapping Mark all read clears it. Swiping a row or tapping Clear all
 * deletes rows, and claiming rewards moves points and electrum exactly once. Follows and
 * achievements are produced through separate clients, and the app is signed in through an auth
 * link. Each change on screen is also checked through the client's view of the back end.
 */
package org.brivivia.android

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.GetMyAchievementsRequest
import com.brivivia.mapi.models.ListNotificationsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : LaunchedAppTest() {
    /** Signs ann in and has bob and cat follow her; gives ann's client and session. */
    private fun annFollowedByTwo() = runBlocking {
        // also returns ann's pair unchanged after bob and cat follow her, which gives two follow
        // notifications.
        signInClient("ann@mail.example").also { (ann, _) ->
            val annId = ann.getCurrentUser().getOrThrow().user!!.id
            signInClient("bob@mail.example").first.followUser(annId).getOrThrow()
            signInClient("cat@mail.example").first.followUser(annId).getOrThrow()
        }
    }

    @Test
    fun followsShowWithTheBadgeOpeningMarksReadAndMarkAllClearsIt() {
        val (ann, sessionId) = annFollowedByTwo()
        // This launch only stores the session and is closed once home shows.
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { await("signed in") { shown("Discovery") } }
        // Relaunched on the stored session, home loads the unread counts.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            await("the unread badge showed") { shown("2") }
            rule.onNodeWithContentDescription("Notifications").performClick()
            await("the follow showed") { shown("New follower") }
            // Substring matching finds the body whatever name comes before followed you.
            check(rule.onAllNodesWithText("followed you", substring = true).fetchSemanticsNodes().isNotEmpty()) { "the follow's body is missing" }
            // Opening a notification marks it read.
            rule.onAllNodesWithText("New follower")[0].performClick()
            // Opening one notification takes the unread count from 2 to 1.
            await("the opened one was marked read") { runBlocking { ann.listNotifications(ListNotificationsRequest(limit = 10, offset = 0)).getOrThrow().unreadCount } == 1 }
            rule.onNodeWithText("Mark all read").performClick()
            // The Mark all read control goes away once nothing is unread.
            await("mark all read finished") { !shown("Mark all read") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Back on home, the badge shows neither 2 nor 1.
            await("the badge cleared") { shown("Discovery") && !shown("2") && !shown("1") }
        }
    }

    @Test
    fun swipingOneDeletesItAndClearAllDeletesTheRest() {
        val (ann, sessionId) = annFollowedByTwo()
        // Counts the notifications stored for ann; the limit of 10 is above the two expected.
        fun stored() = runBlocking { ann.listNotifications(ListNotificationsRequest(limit = 10, offset = 0)).getOrThrow().notifications.size }
        // Counts the notification rows on screen.
        fun rows() = rule.onAllNodesWithText("New follower").fetchSemanticsNodes().size
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            await("signed in") { shown("Discovery") }
            rule.onNodeWithContentDescription("Notifications").performClick()
            await("the follows showed") { rows() == 2 }
            // Swiping the first row left deletes it, taking both the screen and the store from 2
            // to 1.
            rule.onAllNodesWithText("New follower")[0].performTouchInput { swipeLeft() }
            await("the swiped one was deleted") { rows() == 1 && stored() == 1 }
            rule.onNodeWithText("Clear all").performClick()
            // The empty-state text and an empty store both confirm that Clear all worked.
            await("the rest were deleted") { shown("No notifications yet") && stored() == 0 }
        }
    }

    @Test
    fun claimingRewardsMovesThePointsAndElectrumOnce() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val annId = runBlocking {
            // bob's follow is the only one ann gets in this test.
            ann.getCurrentUser().getOrThrow().user!!.id.also { signInClient("bob@mail.example").first.followUser(it).getOrThrow() }
        }
        // Ann's other device looks at her achievements: her first follower earns one, rewarded.
        runBlocking { ann.getMyAchievements(GetMyAchievementsRequest()).getOrThrow() }
        // Points come back as a string, so they are compared with "10".
        fun points() = runBlocking { ann.getCurrentUser().getOrThrow().user!!.points }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            await("signed in") { shown("Discovery") }
            rule.onNodeWithContentDescription("Notifications").performClick()
            // The unclaimed rewards show 10 points and 2 electrum.
            await("the rewards showed") { shown("10 points") && shown("2 electrum") }
            rule.onNodeWithText("Claim All").performClick()
            // Claiming puts the points on the user and removes the Unclaimed Rewards section.
            await("the points moved") { points() == "10" && !shown("Unclaimed Rewards") }
            // Electrum is read from the server's own map, keyed by ann's id.
            check(server.electrum[annId] == 2L) { "electrum is ${server.electrum[annId]}" }
        }
        // A second claim finds nothing left to claim.
        runBlocking { ann.claimRewards().getOrThrow() }
        // Values still at 10 and 2 mean the second claim added nothing.
        check(points() == "10" && server.electrum[annId] == 2L) { "rewards were claimed twice" }
    }
}
