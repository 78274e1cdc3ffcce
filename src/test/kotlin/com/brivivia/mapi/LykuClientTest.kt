/*
 * Runs LykuClient against a JDK HttpServer on a free loopback port. The server records each
 * request's method and path, its Authorization header and its body, then answers with the current
 * status and reply. Tests set status and reply before the call they shape, and read seen
 * afterwards, in request order.
 */
package com.brivivia.mapi.client

import com.brivivia.mapi.models.AttemptOtpRequest
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** LykuClient's wire scheme against a loopback HTTP server that records what it was sent. */
class LykuClientTest {
    private val seen = mutableListOf<Triple<String, String?, String>>()
    private var status = 200
    private var reply = "{}"
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 leaves the default in place.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // The handler runs on the server's thread, so additions to seen are synchronized.
            synchronized(seen) { seen += Triple("${ex.requestMethod} ${ex.requestURI.path}", ex.requestHeaders.getFirst("Authorization"), body) }
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The length sent is the exact byte count of the reply.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The port is read after start, once the server is bound.
     */
    private val client = LykuClient("http://127.0.0.1:${server.address.port}")

    @After
    fun stop() = server.stop(0)

    @Test
    fun operationsPostTheirModelOrNamedArgumentsToTheKebabCasePath() = runBlocking {
        // The unknown "extra" field must not stop the reply from decoding.
        reply = """{"sessionId":"s-1","extra":true}"""
        val otp = client.attemptOtp(AttemptOtpRequest(code = "1", email = "a@b.example", token = "t"))
        client.setAuthToken("tok")
        reply = "{}"
        // A plain id argument must arrive as the body {"id":"42"}.
        client.getPost("42")
        client.get2FAStatus(JsonObject(emptyMap()))
        // Clearing the token must drop the Authorization header from later calls.
        client.setAuthToken(null)
        // A bare JSON true must decode as a Boolean result.
        reply = "true"
        val following = client.amIFollowing("7")

        assertEquals("s-1", otp.getOrThrow().sessionId)
        assertEquals(true, following.getOrThrow())
        assertEquals(listOf("POST /attempt-otp", "POST /get-post", "POST /get-2fa-status", "POST /am-i-following"), seen.map { it.first })
        assertEquals(listOf(null, "Bearer tok", "Bearer tok", null), seen.map { it.second })
        assertTrue(seen[0].third, seen[0].third.contains("\"email\":\"a@b.example\""))
        assertEquals("""{"id":"42"}""", seen[1].third)
        assertEquals("{}", seen[2].third)
    }

    @Test
    fun unitOperationsIgnoreTheReplyBody() = runBlocking {
        reply = """{"anything":1}"""
        // deletePost must give Unit whatever body comes back.
        assertEquals(Unit, client.deletePost("3").getOrThrow())
    }

    @Test
    fun aNon2xxReplyFailsWithTheServersErrorMessage() = runBlocking {
        status = 403
        reply = """{"error":"not allowed"}"""
        val failure = client.followUser("9").exceptionOrNull()
        // A 403 must fail with an IOException whose message is the reply's "error" field. No token
        // was set, so no header is sent.
        assertTrue("$failure", failure is IOException)
        assertEquals("not allowed", failure?.message)
        assertNull(seen.single().second)
    }
}
