/*
 * Runs AuthRepository, PostRepository and KlipyRepository against a BackendServer started
 * in-process on a loopback port. Each test instance starts its own server while its fields are
 * built and sets the lyku.backend system property before the client, the store and the
 * repositories exist. stop clears both after the test. The session lives in a SessionStore backed
 * by a DataStore file at a temporary path. signIn runs the mailed-code login and takes the code
 * from the last mail the server recorded.
 */
package app.brivivia

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.profile2.Comment
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.brivivia.android.data.local.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in, posts and GIFs through the real repositories against the in-process stand-in (Robolectric for Log and Build). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    private val server = BackendServer()
    /**
     * start returns the bound port, and the URL goes into the property at once, so it is set
     * before the fields below are built.
     */
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }
    private val client = LykuClient("https://api.app.example")
    /**
     * createTempFile reserves a unique name and delete removes the empty file, so the store starts
     * with no file at that path.
     */
    private val file = File.createTempFile("session", ".preferences_pb").also { it.delete() }
    private val store = SessionStore(PreferenceDataStoreFactory.create { file })
    private val auth = AuthRepository(client, store, NotificationRepository(client))

    @After
    fun stop() {
        // The server is stopped and the property cleared after every test, because the next
        // instance sets both again.
        server.stop()
        System.clearProperty("lyku.backend")
        file.delete()
    }

    /** Requests a code for [email] and answers it with the mailed code passed through [typed]. */
    private suspend fun signIn(email: String, typed: (String) -> String = { it }): Result<Unit> {
        val token = auth.requestLoginToken(email, null).getOrThrow()
        // The code is whatever follows the first '|' in the last mail entry. typed lets a test
        // alter it before verifyOtp gets it.
        return auth.verifyOtp(email, typed(server.mail.last().substringAfter('|')), token)
    }

    @Test
    fun signsInWithTheMailedCodeOnly(): Unit = runBlocking {
        // Each digit is raised by one modulo 10, so "4096" becomes "5107". No digit matches the
        // mailed code, and verification must fail.
        assertTrue(signIn("ann@mail.example") { code -> code.map { '0' + (it - '0' + 1) % 10 }.joinToString("") }.isFailure)
        // A failed verification must leave nothing stored: not the logged-in flag and not a
        // session.
        assertFalse(store.isLoggedInFlow.first())
        assertNull(store.getCurrentSession())

        // A second request gives a fresh token, and this time the mailed code is passed unchanged.
        signIn("ann@mail.example").getOrThrow()
        val session = store.getCurrentSession()!!
        // single also checks that both attempts made only one user.
        assertEquals(server.users.values.single().id, session.accountId)
        assertEquals("ann", session.username)
        assertEquals(session.sessionToken, store.getStoredToken())
        // The locally stored token must be a session the server knows.
        assertTrue(server.sessions.containsKey(session.sessionToken))
        assertEquals("ann", store.regularUsernameFlow.first())
    }

    @Test
    fun createdPostsAndRepliesAreListedBack(): Unit = runBlocking {
        signIn("bob@mail.example").getOrThrow()
        val posts = PostRepository(client)
        val post = posts.createAndFinalizePost("Hello #kotlin", null).getOrThrow()
        assertEquals("Hello #kotlin", post.content)

        val mine = posts.getUserPosts(store.getCurrentSession()!!.accountId.toLong()).getOrThrow().posts
        // Each listed post is mapped to its author's username through the server's users map.
        // Exactly one post by bob is expected.
        assertEquals(listOf(post.id to "bob"), mine.map { it.id to server.users[it.authorId]!!.username })
        // The feed is read before the reply exists, so it holds only this post.
        assertEquals(listOf(post.id), posts.getFeedPosts().getOrThrow().posts.map { it.id })

        // Passing the post's id as parent makes this a reply.
        val reply = posts.createPost(post.id.toLong(), "Nice").getOrThrow()
        // Replies come back as Comment, sorted by "new". The single reply must carry its own id
        // and text.
        assertEquals(listOf(reply.id to "Nice"), posts.listPostReplies(post.id.toLong(), "new").getOrThrow().comments.map { (it as Comment).id to it.content })
    }

    @Test
    fun gifsAreSearchedAndTrending(): Unit = runBlocking {
        val gifs = KlipyRepository("key")
        assertEquals(listOf("Cat typing"), gifs.searchGifs("cat", 10).getOrThrow().map { it.title })
        val trending = gifs.fetchTrending(24).getOrThrow()
        assertEquals(6, trending.size)
        // A repository built with an empty key must fail rather than return results.
        assertTrue(KlipyRepository("").fetchTrending(24).isFailure)
    }
}
