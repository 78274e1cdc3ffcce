/*
 * Stand-in for the app's back end, which can't be had here: one small in-memory server on this
 * machine. It serves the REST operations that LykuClient calls (POST /<operation-in-kebab-case>,
 * a JSON body in, a JSON reply out, `Authorization: Bearer <session>`; failures answer non-2xx with
 * {"error": "..."}), the websockets and the server-sent-event stream that the app opens. It does the
 * real work on what it is sent and keeps it in memory only. Sign-in codes are "mailed" to its log
 * (standard output and [mail]). The README says how to start it and point the app at it.
 */
package backend

import com.brivivia.mapi.models.User
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import java.time.Instant
import rtmp.RtmpServer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

/** A failed operation: answered with [status] and {"error": message}. */
class Fail(val status: HttpStatusCode, message: String) : Exception(message)

/**
 * One call of an operation: the caller's session token and, if it is valid, the signed-in user;
 * [host] is the host:port the request was sent to (its Host header).
 */
class Call(val server: BackendServer, val token: String?, val host: String? = null) {
    val userOrNull: User? get() = token?.let { server.sessions[it] }?.let { server.users[it] }
    val user: User get() = userOrNull ?: throw Fail(HttpStatusCode.Unauthorized, "Not signed in")
}

class BackendServer {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true }
    val users = ConcurrentHashMap<String, User>()
    /** Session token to user id. */
    val sessions = ConcurrentHashMap<String, String>()
    /** User id to the user's TOTP second factor (set up or on). */
    val twoFactor = ConcurrentHashMap<String, TwoFactor>()
    /** Extra routes (uploads, streams, plain pages) the areas install beside the operations. */
    val routes = mutableListOf<Route.() -> Unit>()
    /** Every sign-in mail sent, newest last: "to|code". */
    val mail: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val ops = HashMap<String, suspend Call.(JsonElement) -> JsonElement>()
    private var engine: EmbeddedServer<*, *>? = null
    /** The port [start] listens on. */
    var port = 0
        private set
    /** What others did to a user's things, for that user's analytics: (owner id, metric, when). */
    val activity: MutableList<Triple<String, String, Instant>> = java.util.Collections.synchronizedList(mutableListOf())
    /** Marketplace listings by id; the app has no way to create one. */
    val listings = ConcurrentHashMap<String, com.brivivia.mapi.models.GetListingResponse>()
    /** Electrum by user id, earned by claiming rewards. Buying electrum is a payment, which this stand-in doesn't take. */
    val electrum = ConcurrentHashMap<String, Long>()
    private var nextId = 1L
    /** The RTMP ingest stand-in broadcasts publish to; it starts and stops with this server. */
    val rtmp = RtmpServer()

    @Synchronized fun newId(prefix: String) = "$prefix${nextId++}"
    fun now(): String = Instant.now().toString()
    /** Counts one [metric] ("impressions", "profileViews", "followers", "likes", "echoes", "replies", "bookmarks") for [owner]. */
    fun track(owner: String, metric: String) { activity += Triple(owner, metric, Instant.now()) }

    /** Registers operation [name] (kebab case) taking [Q] and answering [R]. */
    inline fun <reified Q, reified R> op(name: String, crossinline body: suspend Call.(Q) -> R) =
        register(name) { json.encodeToJsonElement(serializer<R>(), body(json.decodeFromJsonElement(serializer<Q>(), it))) }

    fun register(name: String, handler: suspend Call.(JsonElement) -> JsonElement) { ops[name] = handler }

    /** What an operation answered: [calls], the server [errors] among them, their time, the last one's (get-overall-status). */
    class Answers(var calls: Int = 0, var errors: Int = 0, var totalMs: Long = 0, var last: String = "")
    val answers = HashMap<String, Answers>()

    init {
        accounts()
        people()
        content()
        games()
        commerce()
        gifs()
        chats()
        sockets()
        status()
    }

    private fun Route.operations() = post("/{op}") {
        val handler = ops[call.parameters["op"]]
        val token = call.request.header("Authorization")?.removePrefix("Bearer ")
        val started = System.currentTimeMillis()
        val (status, reply) = try {
            if (handler == null) throw Fail(HttpStatusCode.NotFound, "No operation ${call.parameters["op"]}")
            val text = call.receiveText().ifBlank { "{}" }
            HttpStatusCode.OK to Call(this@BackendServer, token, call.request.header("Host")).handler(json.parseToJsonElement(text)).toString()
        } catch (e: Fail) {
            e.status to errorBody(e.message)
        } catch (e: kotlinx.serialization.SerializationException) {
            HttpStatusCode.BadRequest to errorBody(e.message)
        } catch (e: RuntimeException) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            HttpStatusCode.InternalServerError to errorBody(e.message)
        }
        if (handler != null) synchronized(answers) {
            answers.getOrPut(call.parameters["op"]!!) { Answers() }.run { calls++; if (status.value >= 500) errors++; totalMs += System.currentTimeMillis() - started; last = now() }
        }
        call.respondText(reply, ContentType.Application.Json, status)
    }

    private fun errorBody(message: String?) = JsonObject(mapOf("error" to JsonPrimitive(message ?: ""))).toString()

    /** Starts on [port] (0 = a free one) on the loopback address and returns the port. */
    fun start(port: Int = 0): Int {
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            routing { operations(); routes.forEach { it() } }
        }.start(wait = false)
        engine = server
        rtmp.start()
        return kotlinx.coroutines.runBlocking { server.engine.resolvedConnectors().first().port }.also { this.port = it }
    }

    fun stop() = engine?.stop(100, 500).also { rtmp.stop() }

    fun log(line: String) = println("[backend] $line")
}

/** Starts the stand-in on the port given as the first argument or `-Dbackend.port` (default 8080) and serves until killed. */
fun main(args: Array<String>) {
    val port = BackendServer().start((args.firstOrNull() ?: System.getProperty("backend.port"))?.toInt() ?: 8080)
    println("[backend] listening on http://127.0.0.1:$port — run the app with -Dlyku.backend=http://127.0.0.1:$port")
    Thread.currentThread().join()
}
