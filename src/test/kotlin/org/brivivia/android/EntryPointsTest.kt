/*
 * Drives the app through its entry points other than the launcher: a push message handed straight
 * to the messaging service, the account mirrored into AccountManager, VIEW intents for web and
 * custom-scheme links, and connectivity callbacks fired through the Robolectric shadow. Each test
 * first signs an account in by a client to get a session id, then opens the sampleapp auth link
 * carrying that id, so the app starts signed in. Screen checks go through await and shown, while
 * backend checks go through the client's own calls.
 */
package org.brivivia.android

import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brivivia.mapi.models.DraftPostRequest
import com.brivivia.mapi.models.FinalizePostRequest
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import notifications.NotificationChannelType
import org.brivivia.android.services.LykuFirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's other entry points: push, AccountManager, content links and the network watch. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest : LaunchedAppTest() {
    /**
     * Application context used for every system service here: the notification, account,
     * connectivity and package managers all come from it.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Opens the auth-complete link for the session and closes that launch once home's Discovery
     * shows, so later launches in the same test start signed in.
     */
    private fun signInByLink(sessionId: String) =
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use { await("signed in") { shown("Discovery") } }

    @Test
    fun aChatPushPostsOnTheDmsChannelAndOpensThatChatAndANewTokenIsRegistered() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        signInByLink(sessionId)
        // Robolectric.setupService creates the service and runs its onCreate, so onMessageReceived
        // can be called directly as if a push had arrived.
        val service = Robolectric.setupService(LykuFirebaseMessagingService::class.java)
        // The data payload alone carries the chat type, its target id and the text; the check
        // below expects it on the DMs channel.
        service.onMessageReceived(RemoteMessage.Builder("lyku@fcm.example")
            .setData(mapOf("type" to "chat", "targetId" to "42", "title" to "Bob", "body" to "Hi Ann")).build())
        // single() fails if the push posted no notification or more than one.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        check(posted.channelId == NotificationChannelType.Dms.id) { "posted on ${posted.channelId}" }
        // The content intent is a PendingIntent; its shadow's savedIntent is the Intent it wraps,
        // launched here as a tap on the notification would.
        ActivityScenario.launch<MainActivity>(shadowOf(posted.contentIntent).savedIntent).use {
            await("the chat opened") { shown("Chat") && !shown("Discovery") }
        }
        // Given after sign-in, the token is expected to be registered for the signed-in account,
        // which the await below checks on the backend.
        service.onNewToken("fcm-token-1")
        // Unregistering by the token succeeds only for a device registered with it.
        await("the token was registered") { runBlocking { ann.unregisterDevice("fcm-token-1").getOrThrow().success } }
    }

    @Test
    fun signingInMirrorsTheAccountIntoAccountManagerAndSigningOutRemovesIt() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        val accounts = AccountManager.get(context)
        // Looked up afresh on each call, so the awaits see accounts added or removed after launch.
        fun mirrored() = accounts.getAccountsByType("org.brivivia.account")
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            await("the account was mirrored") { mirrored().isNotEmpty() }
            // The mirrored account's session_token must equal the session id the link carried;
            // with notifyAuthFailure false no notification is raised on failure.
            check(accounts.blockingGetAuthToken(mirrored().single(), "session_token", false) == sessionId) { "the account holds another token" }
            await("home showed") { shown("Discovery") }
            // Signing out from the drawer must also take the account out of AccountManager, not
            // only end the session in the app.
            openFromDrawer("Sign out")
            await("the account was removed") { mirrored().isEmpty() }
        }
    }

    @Test
    fun aPostLinkOpensLoginWhenSignedOutAndThePostWhenSignedIn() {
        val (ann, sessionId) = runBlocking { signInClient("ann@mail.example") }
        // The post is drafted then finalized, so it is published before any link opens; the link
        // uses the draft's id.
        val postId = runBlocking {
            val draft = ann.draftPost(DraftPostRequest(body = "Linked post")).getOrThrow()
            ann.finalizePost(FinalizePostRequest(id = draft.id!!)).getOrThrow()
            draft.id!!
        }
        // With no session yet, the link opens sign-in, recognised by its Continue button.
        launchLink("https://sampleapp.example/post/$postId").use { awaitText("Continue") }
        signInByLink(sessionId)
        // Now signed in, the same link must open the post and not home.
        launchLink("https://sampleapp.example/post/$postId").use {
            await("the post opened") { shown("Post") && !shown("Discovery") }
        }
    }

    @Test
    fun webLinksResolveToTheAppForEveryPathTheLinkHandlerTakesAndNoOther() {
        // Asks the package manager which activities take a browsable VIEW intent for the link; it
        // resolves only when MainActivity is among them, so this tests the manifest's intent
        // filters.
        fun resolves(link: String) = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE), 0).any { it.activityInfo.name == MainActivity::class.java.name }
        // Every path the link handler takes on the https host, plus one on the http mobile host.
        val taken = listOf("/events/1", "/topics/music", "/messages", "/chat/2", "/g", "/g/club", "/p/2", "/post/2", "/reels", "/reels/3",
            "/marketplace", "/marketplace/4", "/hashtag/music", "/playlist", "/live", "/live/broadcast", "/user/ann", "/explore",
            "/notifications", "/plus", "/shop", "/settings", "/@ann").map { "https://sampleapp.example$it" } + "http://m.sampleapp.example/explore"
        // none { !resolves } holds only when all resolve; the message lists each link that did
        // not.
        check(taken.none { !resolves(it) }) { "not resolved: " + taken.filterNot(::resolves) }
        // Bare or near-miss paths, such as /explorer beside /explore or /users beside /user, and a
        // foreign host must not resolve.
        val others = listOf("/", "/events", "/pizza", "/users/ann", "/explorer").map { "https://sampleapp.example$it" } + "https://other.example/p/2"
        check(others.none(::resolves)) { "resolved: " + others.filter(::resolves) }
    }

    @Test
    fun theDrawerOpensFriendsFriendRequestsInventoryAndTheCreatorDashboard() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Discovery")
            // Each drawer item is paired with a text its screen shows once loaded.
            listOf("Friends" to "Requests", "Friend Requests" to "No friend requests", "Inventory" to "No purchases yet").forEach { (item, shows) ->
                openFromDrawer(item)
                awaitText(shows)
                // The header of these titled sub-screens leads back home.
                rule.onNodeWithText("plaza").performClick()
                awaitText("Discovery")
            }
            // The creator dashboard is checked after the loop, with no return home.
            openFromDrawer("Creator Dashboard")
            awaitText("Available Balance")
        }
    }

    @Test
    fun theHeadersCommandPaletteFiltersItsCommandsAndOpensTheirScreens() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        // The nine commands, by their descriptions.
        val commands = listOf("View your home feed", "Play games", "View your chats", "Browse groups", "View your alerts",
            "Create a new post", "Search users and posts", "View your profile", "App settings")
        // Opens the palette from the header's Commands button and waits for the last command's
        // description, so the palette is fully shown.
        fun openPalette() {
            rule.onNodeWithContentDescription("Commands").performClick()
            awaitText("App settings")
        }
        /** Types [query] into the open palette's search field (it lies over the screen's own); gives the commands left. */
        fun search(query: String): List<String> {
            rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(query)
            rule.waitForIdle()
            // A command counts as left while its description is shown; filter keeps the list's
            // order, so comparing with a list is exact.
            return commands.filter(::shown)
        }
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            awaitText("Discovery")
            openPalette()
            check(search("gro") == listOf("Browse groups")) { "\"gro\" left other commands" }
            // Commands are tapped by their label, such as Go to Groups, while filtering is checked
            // by their descriptions.
            rule.onNodeWithText("Go to Groups").performClick()
            awaitText("Create Group")
            openPalette()
            // A query matching nothing leaves no command at all.
            check(search("xyz").isEmpty()) { "\"xyz\" left commands" }
            // A tap on the scrim closes it.
            rule.onRoot().performTouchInput { click(bottomCenter.copy(y = bottom - 10f)) }
            // The typed query lives in the palette's field, so its text going away means the
            // palette closed.
            await("the palette closed") { !shown("xyz") }
            // Each command is paired with a text of the screen it opens; after opening, the
            // palette must be closed.
            listOf("New Post" to "What's on your mind?", "My Profile" to "@ann", "Settings" to "Reduce Motion").forEach { (command, screen) ->
                openPalette()
                // The palette scrolls on this small screen.
                rule.onNodeWithText(command).performScrollTo().performClick()
                awaitText(screen)
                await("the palette closed") { !shown("App settings") }
            }
        }
    }

    @Test
    fun losingTheNetworkShowsTheOfflineIndicatorAndComingBackHidesIt() {
        val (_, sessionId) = runBlocking { signInClient("ann@mail.example") }
        // Shadow of the connectivity manager, holding the callbacks the app registered.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // True when any node carries the Offline content description.
        fun offline() = rule.onAllNodesWithContentDescription("Offline").fetchSemanticsNodes().isNotEmpty()
        launchLink("sampleapp://auth/complete?sessionId=$sessionId").use {
            await("home showed online") { shown("Discovery") && !offline() }
            // No real network change happens, so the active network Robolectric reports is passed
            // to the callbacks by hand.
            val network = context.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
            // onLost on every registered callback must bring up the offline indicator; onAvailable
            // below must remove it.
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            await("offline showed") { offline() }
            connectivity.networkCallbacks.forEach { it.onAvailable(network) }
            await("offline went") { !offline() }
        }
    }
}
