/*
 * Runs MapiClient's get and post against a JDK HttpServer on a free loopback port. The server
 * records each request's path, Authorization header and body, and always answers 200 with the
 * current reply. Each client is built with a base URL and, where given, a lambda that supplies the
 * token. The tests check when the Bearer header is sent, how request bodies are encoded, and how
 * replies decode.
 */
package com.brivivia.mapi.client

import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.AttemptOtpResponse
import com.brivivia.mapi.models.GetCurrentUserResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** MapiClient against a loopback HTTP server that records what it was sent. */
class MapiClientTest {
    private val seen = mutableListOf<Triple<String, String?, String>>()
    private var reply = "{}"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            synchronized(seen) { seen += Triple(ex.requestURI.path, ex.requestHeaders.getFirst("Authorization"), body) }
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The port is read after start, once the server is bound.
     */
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun getSendsTheBearerTokenOnlyWhenAuthenticatedAndDecodesTheModel() = runBlocking {
        // The unknown field must be ignored, and the null user must be accepted.
        reply = """{"user":null,"roles":["admin"],"unknownField":1}"""
        val client = MapiClient(base) { "tok-1" }
        val me = client.get<GetCurrentUserResponse>("/get-current-user", authenticated = true)
        // Without authenticated = true, no header is sent even though the token lambda has a
        // token.
        client.get<GetCurrentUserResponse>("/get-current-user")
        // With authenticated = true but a lambda returning null, no header is sent either.
        MapiClient(base) { null }.get<GetCurrentUserResponse>("/get-current-user", authenticated = true)

        assertEquals(listOf("admin"), me.roles)
        assertEquals(listOf("/get-current-user", "/get-current-user", "/get-current-user"), seen.map { it.first })
        assertEquals(listOf("Bearer tok-1", null, null), seen.map { it.second })
    }

    @Test
    fun postEncodesTheBodyWithDefaultsAndDecodesTheReply() = runBlocking {
        reply = """{"sessionId":"s-9"}"""
        val client = MapiClient(base) { "tok-2" }
        val out = client.post<AttemptOtpRequest, AttemptOtpResponse>(
            "/attempt-otp", AttemptOtpRequest(code = "1234567", email = "a@b.example", token = "t"), authenticated = true
        )

        assertEquals("s-9", out.sessionId)
        val (path, auth, body) = seen.single()
        assertEquals("/attempt-otp", path)
        assertEquals("Bearer tok-2", auth)
        // The totpCode default of null must still appear in the body, so defaults are encoded.
        assertTrue(body, body.contains("\"code\":\"1234567\"") && body.contains("\"totpCode\":null"))
    }

    @Test
    fun aReplyWithoutARequiredFieldFailsToDecode() = runBlocking {
        reply = """{"other":"x"}"""
        val failure = runCatching {
            // This client has no token lambda. The reply lacks the required sessionId, so decoding
            // fails.
            MapiClient(base).post<AttemptOtpRequest, AttemptOtpResponse>("/attempt-otp", AttemptOtpRequest("c", "e", "t"))
        }.exceptionOrNull()
        // The failure is Ktor's JsonConvertException, thrown out of post rather than wrapped in a
        // Result.
        assertTrue("$failure", failure is io.ktor.serialization.JsonConvertException)
        assertNull(seen.single().second)
    }
}
