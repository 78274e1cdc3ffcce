/*
 * Drives the launched app through groups from end to end: creating one with its URL check, joining
 * and leaving from another account, a forum category with a thread, reply and like, and an event
 * with an RSVP. Each test sets up accounts and data on separate clients and signs the app in
 * through an auth deep link. It then taps through the screens with the shared compose rule,
 * waiting each time until the expected text shows. Three of the four tests also query the
 * in-process back end through a client, so a change must reach it and not only the screen.
 */
package org.brivivia.android

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.brivivia.mapi.models.CreateGroupRequest
import com.brivivia.mapi.models.ListForumRepliesRequest
import com.brivivia.mapi.models.ListForumThreadsRequest
import com.brivivia.mapi.models.ListGroupsRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Groups, their forum and events in the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest : LaunchedAppTest() {
    /** Signs [email] in on the app by its session, opens the Groups tab and the group [name]. */
    private fun openGroup(sessionId: String, name: String) = launchLink("sampleapp://auth/complete?sessionId=$sessionId").also {
        // Discovery showing on home means the session was taken, so the tab bar can be used.
        awaitText("Discovery")
        rule.onNodeWithContentDescription("Groups").performClick()
        // The group's name must show in the list before it can be tapped; the Forums tab on its
        // page shows that the group opened.
        awaitText(name)
        rule.onNodeWithText(name).performClick()
        awaitText("Forums")
    }

    /** Types [values] into the open dialog's fields in order, then taps [confirm]. */
    private fun fillDialog(confirm: String, vararg values: String) {
        // The i-th value goes into the i-th node with a set-text action, in semantics order.
        // Values must therefore follow the dialog's field order, and no other text field may come
        // before them. Passing more values than there are fields fails on the index.
        values.forEachIndexed { i, v -> rule.onAllNodes(hasSetTextAction())[i].performTextInput(v) }
        // The dialog's button is the last one so named.
        rule.onAllNodesWithText(confirm).onLast().performClick()
    }

    @Test
    fun aGroupIsCreatedAndListedAndABadSlugIsRefused() {
        // A separate client signs in with the mailed code, and only its session id is handed to
        // the app.
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        // use closes the scenario at the end of the block, so the check after it reads the back
        // end alone.
        launchLink("sampleapp://auth/complete?sessionId=$session").use { scenario ->
            awaitText("Discovery")
            rule.onNodeWithContentDescription("Groups").performClick()
            // A new account belongs to no group, so the list starts empty.
            awaitText("No groups yet")
            rule.onNodeWithText("Create Group").performClick()
            awaitText("Group URL")
            // Field 0 is the name, and typing it fills the URL field: Trail Runners becomes
            // trail-runners under the shown prefix.
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Trail Runners")
            // The slug follows the name; the app's rule refuses a short one before any call.
            awaitText("groups.example/g/trail-runners")
            // Field 1 is cleared first, because text input adds to whatever the field already
            // holds.
            rule.onAllNodes(hasSetTextAction())[1].performTextClearance()
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("T!r")
            awaitText("URL must be at least 3 characters")
            // While the slug is refused, the Create Group button stays disabled; the scroll brings
            // it into view first.
            rule.onNodeWithText("Create Group").performScrollTo().assertIsNotEnabled()
            rule.onAllNodes(hasSetTextAction())[1].performTextClearance()
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("trail-runners")
            rule.onNodeWithText("Create Group").performScrollTo().performClick()
            // Made, the group opens on its page; back on the list, a search finds it.
            awaitText("Forums")
            // The creator counts as the first member.
            awaitText("1 members")
            // Back returns from the group page to the groups list.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            awaitText("Search groups...")
            // The search box is the list's only text field, and part of the name is enough to find
            // the group.
            rule.onNode(hasSetTextAction()).performTextInput("trail")
            awaitText("Trail Runners")
        }
        // The joined filter includes groups the account created. Exactly one slug, the corrected
        // one, shows that a single group was made, under the URL typed last.
        check(runBlocking { ann.listGroups(ListGroupsRequest(filter = JsonPrimitive("joined"))).getOrThrow().groups.map { it.slug } } == listOf("trail-runners")) { "the stand-in has no such group" }
    }

    @Test
    fun anotherAccountJoinsAndLeavesAGroupFromItsPage() {
        val (bob, bobSession) = runBlocking {
            // Another account creates the group, so bob starts outside it; only bob's client and
            // session are kept.
            signInClient("ann@mail.example").first.createGroup(CreateGroupRequest("Hikers", "hikers", false)).getOrThrow()
            signInClient("bob@mail.example")
        }
        openGroup(bobSession, "Hikers")
        awaitText("1 members")
        rule.onNodeWithText("Join").performClick()
        await("bob joined") { shown("2 members") && shown("Leave") }
        // This is a lambda, so each call asks the back end afresh after the latest tap.
        val joined = { runBlocking { bob.listGroups(ListGroupsRequest(filter = JsonPrimitive("joined"))).getOrThrow().groups.map { it.name } } }
        check(joined() == listOf("Hikers")) { "the stand-in has no membership" }
        rule.onNodeWithText("Leave").performClick()
        await("bob left") { shown("1 members") && shown("Join") }
        check(joined().isEmpty()) { "the membership stayed" }
    }

    @Test
    fun aForumCategoryGetsAThreadAReplyAndALike() {
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        // The group's id is kept so its categories, threads and replies can be walked later.
        val group = runBlocking { ann.createGroup(CreateGroupRequest("Hikers", "hikers", false)).getOrThrow() }
        openGroup(session, "Hikers")
        rule.onNodeWithText("Forums").performClick()
        awaitText("No forum categories yet")
        rule.onNodeWithText("New Category").performClick()
        // The values are the name, then the description; the description showing on the list
        // proves the category was saved.
        fillDialog("Create category", "Gear", "What to carry")
        awaitText("What to carry")
        rule.onNodeWithText("Gear").performClick()
        awaitText("No threads yet")
        rule.onNodeWithText("New Thread").performClick()
        // The values are the title, then the body of the thread.
        fillDialog("Create", "Boots", "Which boots?")
        // A new thread is listed with no replies.
        awaitText("0 replies")
        rule.onNodeWithText("Boots").performClick()
        awaitText("Which boots?")
        // On the thread page, the reply box is the only text field.
        rule.onNode(hasSetTextAction()).performTextInput("Leather ones")
        rule.onNodeWithText("Send").performClick()
        awaitText("Leather ones")
        // The button carries the reply's like count, which is 0 before the tap.
        rule.onNodeWithText("Like 0").performClick()
        // The like only goes to the stand-in; the reply's count there shows it.
        await("the like reached the stand-in") {
            runBlocking {
                // single() throws unless there is exactly one category, one thread and one reply,
                // so a duplicate also fails the wait.
                val category = ann.listForumCategories(group.id).getOrThrow().single()
                val thread = ann.listForumThreads(ListForumThreadsRequest(category.id)).getOrThrow().threads.single()
                ann.listForumReplies(ListForumRepliesRequest(thread.id)).getOrThrow().replies.single().likeCount == 1
            }
        }
        // The thread and the category go back by their own control.
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("New Thread")
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("New Category")
    }

    @Test
    fun anEventIsCreatedListedOpenedAndRsvpd() {
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        val annName = runBlocking {
            ann.createGroup(CreateGroupRequest("Hikers", "hikers", false)).getOrThrow()
            // The username identifies ann's row in the attendee list.
            ann.getCurrentUser().getOrThrow().user!!.username
        }
        openGroup(session, "Hikers")
        rule.onNodeWithText("Events").performClick()
        awaitText("No events yet")
        rule.onNodeWithText("Create").performClick()
        // The values are the title, the start time as an ISO-8601 instant, the place and the
        // description, in the dialog's field order.
        fillDialog("Create", "Picnic", "2030-06-01T10:00:00Z", "Central Park", "Bring food")
        // A new event is listed with nobody going.
        awaitText("0 going")
        rule.onNodeWithText("Picnic").performClick()
        awaitText("Get Directions")
        rule.onNodeWithText("Going").performClick()
        // Tapping Going adds the signed-in account as the only attendee.
        awaitText("Attendees (1)")
        awaitText("$annName · going")
        check(shown("1 going")) { "the attendee count did not follow the RSVP" }
        // The event goes back by its own control.
        rule.onNodeWithContentDescription("Back").performClick()
        // The events list's Create button showing again marks the return.
        awaitText("Create")
    }
}
