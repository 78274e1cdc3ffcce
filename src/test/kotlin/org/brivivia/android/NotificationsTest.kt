package org.brivivia.android

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.ListNotificationsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications of the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : LaunchedAppTest() {
    @Test
    fun followsShowWithTheBadgeOpeningMarksReadAndMarkAllClearsIt() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        runBlocking {
            val annId = ann.getCurrentUser().getOrThrow().user!!.id
            signInClient("bob@mail.example").first.followUser(annId).getOrThrow()
            signInClient("cat@mail.example").first.followUser(annId).getOrThrow()
        }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { await("signed in") { shown("Discovery") } }
        // Relaunched on the stored session, home loads the unread counts.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            await("the unread badge showed") { shown("2") }
            rule.onNodeWithContentDescription("Notifications").performClick()
            await("the follow showed") { shown("New follower") }
            check(rule.onAllNodesWithText("followed you", substring = true).fetchSemanticsNodes().isNotEmpty()) { "the follow's body is missing" }
            // Opening a notification marks it read.
            rule.onAllNodesWithText("New follower")[0].performClick()
            await("the opened one was marked read") { runBlocking { ann.listNotifications(ListNotificationsRequest(limit = 10, offset = 0)).getOrThrow().unreadCount } == 1 }
            rule.onNodeWithText("Mark all read").performClick()
            await("mark all read finished") { !shown("Mark all read") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            await("the badge cleared") { shown("Discovery") && !shown("2") && !shown("1") }
        }
    }
}
