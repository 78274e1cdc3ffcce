package org.brivivia.android

import androidx.compose.ui.test.hasSetTextAction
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
        awaitText("Discovery")
    }.let { ActivityScenario.launch(MainActivity::class.java) }

    @Test
    fun ownProfileShowsNameStatsAndPostsAndEditingSavesNameAndBio() {
        val (ann, session) = runBlocking { signInClient("ann@mail.example") }
        val username = runBlocking {
            val draft = ann.draftPost(DraftPostRequest(body = "Morning walk")).getOrThrow()
            ann.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
            ann.getCurrentUser().getOrThrow().user!!.username
        }
        signedIn(session).use {
            rule.onNodeWithContentDescription("Profile").performClick()
            awaitText("@$username")
            awaitText("Morning walk")
            check(shown("1")) { "the post count is missing" }
            rule.onNodeWithText("Edit Profile").performClick()
            awaitText("Save Changes")
            rule.onAllNodes(hasSetTextAction())[0].performTextClearance()
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Ann Walker")
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("Walks every day")
            rule.onNodeWithText("Save Changes").performClick()
            // The fields show the typed values at once: the profile is back once the save is done.
            await("the save was done") { !shown("Save Changes") }
            awaitText("Walks every day")
            awaitText("Ann Walker")
        }
        val saved = runBlocking { ann.getCurrentUser().getOrThrow().user!! }
        check(saved.name == "Ann Walker" && saved.bio == "Walks every day") { "the stand-in kept ${saved.name} / ${saved.bio}" }
    }

}
