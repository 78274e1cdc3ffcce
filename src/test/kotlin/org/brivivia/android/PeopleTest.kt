/*
 * Covers profiles and relations in the launched app. It checks one's own profile with its stats,
 * posts and edit form, and the own profile opened from one's own post, which has no follow or
 * friend buttons. It also checks following, unfollowing, accepting, declining and sending friend
 * requests on other profiles. Accounts, posts and requests are set up through separate clients.
 * signedIn stores the session through an auth link and returns a fresh launch that starts already
 * signed in, and each test ends by reading the back end through a client or checking the screen.
 */
package org.brivivia.android

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profiles, follows and friends in the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest : LaunchedAppTest() {
    /** Signs in on the app by [sessionId]; gives the app relaunched on the stored session. */
    private fun signedIn(sessionId: String) = launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
        // The link's launch is closed once home shows, but the session stays stored, so the
        // relaunch reaches home without signing in again.
        awaitText("Discovery")
    }.let { ActivityScenario.launch(MainActivity::class.java).also { awaitText("Discovery") } }

    @Test
    fun ownProfileShowsNameStatsAndPostsAndEditingSavesNameAndBio() {
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        val username = runBlocking {
            // A post is drafted and then finalized, so the profile has one to list.
            val draft = ann.draftPost(DraftPostRequest(body = "Morning walk")).getOrThrow()
            ann.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
            ann.getCurrentUser().getOrThrow().user!!.username
        }
        signedIn(session).use {
            rule.onNodeWithContentDescription("Profile").performClick()
            // The profile shows the handle as @ followed by the username read from the back end.
            awaitText("@$username")
            awaitText("Morning walk")
            // One post gives a post count of 1.
            check(shown("1")) { "the post count is missing" }
            rule.onNodeWithText("Edit Profile").performClick()
            awaitText("Save Changes")
            // Field 0 is cleared first, because text input adds to what the field already holds.
            rule.onAllNodes(hasSetTextAction())[0].performTextClearance()
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Ann Walker")
            // Field 1 is the bio.
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("Walks every day")
            // A name over 30 characters or a bio over 1024 is not taken: the fields keep what they had.
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("x".repeat(21))
            // Adding 1010 characters to the 15 of Walks every day would make 1025, which is over
            // 1024.
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("y".repeat(1010))
            rule.onNodeWithText("Save Changes").performClick()
            // Save Changes disappearing marks the return to the profile.
            await("saving went back to the profile") { !shown("Save Changes") }
            awaitText("Walks every day")
            awaitText("Ann Walker")
        }
        val saved = runBlocking { ann.getCurrentUser().getOrThrow().user!! }
        // The back end must hold exactly the saved values, not the refused longer text.
        check(saved.name == "Ann Walker" && saved.bio == "Walks every day") { "the stand-in kept ${saved.name} / ${saved.bio}" }
    }

    @Test
    fun ownProfileOpenedByTheNameOnOwnPostOffersNoFollowOrFriending() {
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        // The post is drafted and finalized in one expression, so the feed has it.
        runBlocking { ann.finalizePost(FinalizePostRequest(id = ann.draftPost(DraftPostRequest(body = "Morning walk")).getOrThrow().id!!)).getOrThrow() }
        signedIn(session).use {
            awaitText("Morning walk")
            rule.onNodeWithText("Morning walk").performClick()
            // The post page is open once a Send control shows.
            await("the post opened") { rule.onAllNodes(hasContentDescription("Send")).fetchSemanticsNodes().isNotEmpty() }
            // The author name on the post is ann, the username the back end gave this account.
            rule.onNodeWithText("ann").performClick()
            awaitText("@ann")
            check(!shown("Follow") && !shown("Add Friend")) { "one's own profile offers Follow or Add Friend" }
        }
    }

    @Test
    fun anotherUserIsFollowedUnfollowedAndBefriendedAndADeclinedRequestIsGone() {
        val (ann, _) = runBlocking { signInClient("ann@mail.example") }
        val (cat, _) = runBlocking { signInClient("cat@mail.example") }
        // bob's session is the one the app uses; the other two accounts act only through their
        // clients.
        val (bob, bobSession) = runBlocking { signInClient("bob@mail.example") }
        val (annUser, catUser, bobId) = runBlocking {
            // The three users are unpacked in order: the whole users of ann and cat are kept for
            // their ids and usernames, and only the id of bob's.
            listOf(ann, cat, bob).map { it.getCurrentUser().getOrThrow().user!! }.let { (a, c, b) -> Triple(a, c, b.id) }
        }
        // Ann and Cat ask Bob to be friends; the notifications lead Bob to their profiles.
        runBlocking { ann.createFriendRequest(bobId).getOrThrow(); cat.createFriendRequest(bobId).getOrThrow() }
        // Matches only a node that has the text and is enabled, so a disabled button does not
        // count.
        fun enabled(text: String) = rule.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        // Asks the back end whether bob follows ann.
        fun following() = runBlocking { bob.amIFollowing(annUser.id).getOrThrow() }
        signedIn(bobSession).use { scenario ->
            fun openFrom(name: String) {
                rule.onNodeWithContentDescription("Notifications").performClick()
                awaitText("@$name sent you a friend request")
                // Each friend-request notification leads to the sender's profile.
                rule.onNodeWithText("@$name sent you a friend request").performClick()
                // The buttons are enabled once the profile has read the follow and friendship state.
                await("@$name's profile read") { enabled("Accept") }
            }
            openFrom(annUser.username)
            rule.onNodeWithText("Follow").performClick()
            // Both the back end and an enabled Unfollow button must reflect the follow.
            await("bob follows ann") { following() && enabled("Unfollow") }
            rule.onNodeWithText("Unfollow").performClick()
            await("bob unfollowed ann") { !following() && enabled("Follow") }
            // Accepting ann's request shows Friends on her profile.
            rule.onNodeWithText("Accept").performClick()
            awaitText("Friends")
            // Two back presses leave the profile and then the notifications list, so the next
            // openFrom can tap Notifications again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            openFrom(catUser.username)
            rule.onNodeWithText("Decline").performClick()
            // Declined, the request is gone and Bob may ask Cat himself.
            await("cat's request declined") { enabled("Add Friend") }
            rule.onNodeWithText("Add Friend").performClick()
            // The new request shows as Pending.
            awaitText("Pending")
            // Cat accepts it on her account; her note leads Bob to her profile, now a friend's.
            runBlocking { cat.acceptFriendRequest(bobId).getOrThrow() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithContentDescription("Notifications").performClick()
            // Cat's acceptance reaches bob as a notification that names her.
            awaitText("@${catUser.username} accepted your friend request")
            rule.onNodeWithText("@${catUser.username} accepted your friend request").performClick()
            awaitText("Friends")
        }
        // bob now lists both ann, accepted in the app, and cat, who accepted his request.
        check(runBlocking { bob.listFriends().getOrThrow() }.map { it.id }.toSet() == setOf(annUser.id, catUser.id)) { "a friendship is missing" }
        // ann lists bob alone.
        check(runBlocking { ann.listFriends().getOrThrow() }.map { it.id } == listOf(bobId)) { "ann does not list bob" }
    }
}
