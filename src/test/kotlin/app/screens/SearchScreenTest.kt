package app.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import app.brivivia.TrendingSearchApi
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import home.HomeSearchViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search screen alone (no screen of the app leads to it), over its real view model against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchScreenTest : app.ScreenAloneTest() {
    private fun signedIn(email: String) = runBlocking {
        val client = LykuClient("https://api.app.example")
        val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = email)).getOrThrow().token!!
        client.setAuthToken(client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = email, token = token)).getOrThrow().sessionId)
        client
    }

    /** Types [text] into the search field and lets the view model's 350 ms debounce pass on the main looper. */
    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun findsUsersAndPostsByATypedWordAndAHashtagOnlyByItsTag() {
        val kim = signedIn("kim@mail.example")
        signedIn("ann@mail.example")
        runBlocking {
            for (body in listOf("Flying kites #kites", "kites are fun")) kim.finalizePost(FinalizePostRequest(id = kim.draftPost(DraftPostRequest(body = body)).getOrThrow().id!!)).getOrThrow()
        }
        val viewModel = HomeSearchViewModel(TrendingSearchApi(signedIn("bob@mail.example")))
        rule.setContent { SearchScreen(viewModel = viewModel) }
        // A blank query shows today's trending hashtags.
        awaitText("Trending")
        awaitText("kites")
        type("kim")
        awaitText("@kim")
        check(!shown("@ann")) { "a user who does not match was found" }
        rule.onNodeWithContentDescription("Clear").performClick()
        type("kites")
        rule.onNodeWithText("Posts").performClick()
        awaitText("kites are fun")
        awaitText("Flying kites #kites")
        // A leading '#' also filters the posts by that hashtag.
        rule.onNodeWithContentDescription("Clear").performClick()
        type("#kites")
        awaitReal { shown("Flying kites #kites") && !shown("kites are fun") }
    }
}
