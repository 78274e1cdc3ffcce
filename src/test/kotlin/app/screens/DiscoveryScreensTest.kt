package app.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.brivivia.PostRepository
import app.brivivia.ReelFeedRepository
import app.brivivia.TrendingSearchApi
import app.feed.TopicFeedViewModel
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostRequestAttachmentsItem
import com.brivivia.mapi.models.FinalizePostRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reels.ReelFeedViewModel
import trending.TrendingViewModel

/**
 * Explore, topic and reels screens alone (the app holds no way to them: the link handler that
 * names them is not in the build), over their real view models against the in-process stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryScreensTest : app.ScreenAloneTest() {
    private val bob by lazy { signedIn("bob@mail.example") }

    private fun signedIn(email: String) = runBlocking {
        val client = LykuClient("https://api.app.example")
        val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = email)).getOrThrow().token!!
        client.setAuthToken(client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = email, token = token)).getOrThrow().sessionId)
        client
    }

    /** Publishes [body] as bob, with an uploaded file of [type] when given; gives the post's id. */
    private fun post(body: String, type: String? = null): String = runBlocking {
        val draft = bob.draftPost(DraftPostRequest(body = body, attachments = type?.let { listOf(DraftPostRequestAttachmentsItem(JsonPrimitive(it), 4, "f")) })).getOrThrow()
        draft.packs.orEmpty().forEach { pack ->
            (URL(pack.uploadURL).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", type)
                outputStream.use { it.write(byteArrayOf(1, 2, 3, 4)) }
                check(responseCode == 200)
            }
        }
        bob.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow().id
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun exploreShowsTheHashtagsTrendingInThePostsMostUsedFirst() {
        post("Flying #kites"); post("More #kites"); post("Just #tea")
        rule.setContent { ExploreScreen(viewModel = TrendingViewModel(TrendingSearchApi(bob))) }
        awaitText("#kites")
        awaitText("2 posts · up")
        check(rule.onNodeWithText("#kites").fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText("#tea").fetchSemanticsNode().boundsInRoot.top) { "the most used hashtag is not first" }
    }

    @Test
    fun topicFeedListsOnlyItsPostsAndPagesAtTheEnd() {
        post("Painting #art")
        for (i in 1..21) post("Food $i #food")
        val viewModel = TopicFeedViewModel(PostRepository(bob))
        rule.setContent { TopicDetailScreen("6", "food", {}, {}, viewModel = viewModel) }
        awaitText("Food 21 #food")
        check(shown("food") && !shown("Painting #art"))
        // The first page holds 20; at its end the next is asked for.
        val list = rule.onNode(hasScrollAction())
        awaitReal { runCatching { list.performScrollToIndex(20) }; shown("Food 1 #food") } // index 20 exists once the next page is in
        check(viewModel.uiState.value.posts.size == 21 && !viewModel.uiState.value.hasMore)
    }

}
