/*
 * Checks search, explore, hashtag and topic feeds and reels in the launched app. Content comes
 * first: post publishes through an author's API client by drafting, uploading bytes to each
 * returned pack URL and finalizing, so the app finds real posts once it opens. Ann then signs in
 * through her session link and either stays on home or, through openLink, opens a deep link.
 * Checks read the screen, compare node positions, or read view counts back through Bob's client.
 * Wherever the app waits on a debounce, the main looper's clock is moved on by hand.
 */
package org.brivivia.android

import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.DraftPostRequestAttachmentsItem
import com.brivivia.mapi.models.FinalizePostRequest
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search, explore, hashtag and topic feeds and reels in the launched app, against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest : LaunchedAppTest() {
    /**
     * Lazy, so Bob is signed in only by tests that use him.
     */
    private val bob by lazy { runBlocking { signInClient("bob@mail.example") }.first }

    /** Publishes [body] as [author], with an uploaded file of [type] when given; gives the post's id. */
    private fun post(body: String, type: String? = null, author: LykuClient = bob): String = runBlocking {
        // An attachment is declared only when type is given; without one the draft is text only.
        val draft = author.draftPost(DraftPostRequest(body = body, attachments = type?.let { listOf(DraftPostRequestAttachmentsItem(JsonPrimitive(it), 4, "f")) })).getOrThrow()
        // A null packs list uploads nothing; each pack gets the same four bytes.
        draft.packs.orEmpty().forEach { pack ->
            (URL(pack.uploadURL).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", type)
                outputStream.use { it.write(byteArrayOf(1, 2, 3, 4)) }
                // Any other status fails the post before it is finalized.
                check(responseCode == 200)
            }
        }
        // Finalizing publishes the draft; its id is what the reel and view checks look posts up
        // by.
        author.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow().id
    }

    /** Signs ann in on the app by her session link, then (when given) opens [link] as a tapped link does. */
    private fun openLink(link: String?): ActivityScenario<MainActivity> {
        val (_, session) = runBlocking { signInClient("ann@mail.example") }
        val signedIn = launchLink("sampleapp://auth/complete?sessionId=$session").also { awaitText("Discovery") }
        // With a link, the sign-in activity closes first and the link opens in a new one, relying
        // on the saved session; the caller closes whichever is returned.
        return if (link == null) signedIn else { signedIn.close(); launchLink(link) }
    }

    /**
     * The node's top edge in root coordinates: a smaller value sits higher on screen.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun aPostsHashtagOpensTheFeedOfThatHashtag() {
        // Only the first of Bob's posts carries #art, so the second must stay out of that feed.
        post("Sketch #art"); post("Soup #food")
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            rule.onNodeWithContentDescription("Create").performClick()
            awaitText("What's on your mind?")
            rule.onNode(hasSetTextAction() and hasText("What's on your mind?")).performTextInput("My #art")
            rule.onNodeWithText("Post").performClick()
            await("the post opened") { rule.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
            // The hashtag in Ann's opened post is tapped, not searched.
            rule.onNodeWithText("#art").performClick()
            awaitText("Sketch #art")
            awaitText("My #art")
            check(!shown("Soup #food")) { "a post without the hashtag is listed" }
        }
    }

    @Test
    fun searchFromTheQuickActionsFindsUsersAndPostsByATypedWordAndAHashtagOnlyByItsTag() {
        // Kim is a third account, so searching her name must not also match Ann.
        val kim = runBlocking { signInClient("kim@mail.example") }.first
        // Both posts contain the word, but only the first has the tag.
        post("Flying kites #kites", author = kim); post("kites are fun", author = kim)
        /** Types [text] into the search field and lets the view model's 350 ms debounce pass on the main looper. */
        fun type(text: String) {
            rule.onNode(hasSetTextAction()).performTextInput(text)
            // 400 ms outlasts the 350 ms debounce, so the search has run before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        openLink(null).use {
            // A long press on Home opens the quick actions.
            rule.onNodeWithContentDescription("Home").performTouchInput { longClick() }
            rule.onNodeWithText("Search").performClick()
            // A blank query shows today's trending hashtags.
            awaitText("Trending")
            // The tagged post makes kites a trending hashtag.
            awaitText("kites")
            type("kim")
            awaitText("@kim")
            check(!shown("@ann")) { "a user who does not match was found" }
            // Clearing first matters, because performTextInput adds to what the field already
            // holds.
            rule.onNodeWithContentDescription("Clear").performClick()
            type("kites")
            rule.onNodeWithText("Posts").performClick()
            // A plain word matches both posts.
            awaitText("kites are fun")
            awaitText("Flying kites #kites")
            // A leading '#' also filters the posts by that hashtag.
            rule.onNodeWithContentDescription("Clear").performClick()
            type("#kites")
            await("only the tagged post") { shown("Flying kites #kites") && !shown("kites are fun") }
        }
    }

    @Test
    fun aTrendingHashtagTappedInSearchShowsItsPosts() {
        val kim = runBlocking { signInClient("kim@mail.example") }.first
        post("Flying kites #kites", author = kim); post("kites are fun", author = kim)
        openLink(null).use {
            rule.onNodeWithContentDescription("Home").performTouchInput { longClick() }
            rule.onNodeWithText("Search").performClick()
            awaitText("kites")
            rule.onNodeWithText("kites").performClick()
            // The same 400 ms step, past the debounce of the search the tap starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // The tag is searched on the Posts tab.
            await("only the tagged post") { shown("Flying kites #kites") && !shown("kites are fun") }
        }
    }

    @Test
    fun eachTabsQuickMenuSeesAllOnItsScreenAndCloses() {
        openLink(null).use {
            // Each tab is paired with a text that only its See all screen shows.
            listOf("Games" to "Featured Games", "Chats" to "New Chat", "Groups" to "Create Group").forEach { (tab, screen) ->
                rule.onNodeWithContentDescription(tab).performTouchInput { longClick() }
                awaitText("See all")
                rule.onNodeWithText("See all").performClick()
                awaitText(screen)
                await("the $tab menu closed") { !shown("See all") }
            }
        }
    }

    @Test
    fun exploreShowsTheHashtagsTrendingInThePostsMostUsedFirst() {
        // #kites is used twice and #tea once.
        post("Flying #kites"); post("More #kites"); post("Just #tea")
        openLink("https://sampleapp.example/explore").use {
            awaitText("#kites")
            // The count for #kites: two posts.
            awaitText("2 posts · up")
            check(top("#kites") < top("#tea")) { "the most used hashtag is not first" }
        }
    }

    @Test
    fun topicFeedListsOnlyItsPostsAndPagesAtTheEnd() {
        post("Painting #art")
        // 21 food posts; the newest, Food 21, heads the first page.
        for (i in 1..21) post("Food $i #food")
        openLink("https://sampleapp.example/topics/food").use {
            awaitText("Food 21 #food")
            check(!shown("Painting #art"))
            // The first page holds 20; at its end the next is asked for, and index 20 exists once it is in.
            val list = rule.onNode(hasScrollAction())
            // Scrolling to index 20 throws while the list holds only 20 items, so it is retried
            // until the next page brings in Food 1, the oldest.
            await("the next page") { runCatching { list.performScrollToIndex(20) }; shown("Food 1 #food") }
        }
    }

    @Test
    fun reelsPlayTheNextOnASwipeReportEachViewOnceAndOpenAtALinkedReel() {
        // Each video post becomes a reel; Reel two, posted later, shows first.
        val first = post("Reel one", "video/mp4")
        val second = post("Reel two", "video/mp4")
        post("Not a reel")
        openLink("https://sampleapp.example/reels").use {
            // Newest first; the reel shown is reported viewed.
            awaitText("Reel two")
            // Views come back as text, so "1" means exactly one report for the reel on screen.
            await("the view was reported") { runBlocking { bob.getPost(second).getOrThrow().views } == "1" }
            // A swipe up moves to the next reel, the older one.
            rule.onRoot().performTouchInput { swipeUp() }
            awaitText("Reel one")
            await("the next view was reported") { runBlocking { bob.getPost(first).getOrThrow().views } == "1" }
            check(!shown("Not a reel"))
        }
        // A reel link opens the reels at that reel.
        launchLink("https://sampleapp.example/reels/$first").use { await("the linked reel") { shown("Reel one") && !shown("Reel two") } }
    }
}
