package backend

import app.msgpack.decodeFromBytes
import com.brivivia.mapi.models.Post
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Instant
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull

internal const val CHAT_SOCKET = "/listen-for-chat-messages"
internal const val TYPING_SOCKET = "/listen-for-typing-indicators"
internal const val CALL_SOCKET = "/listen-for-call-events"
internal const val FEED_SOCKET = "/listen-for-feed-posts"
internal const val SOCIAL_SOCKET = "/stream-social"
internal const val FARM_SOCKET = "/stream-farm-events"

/** One open, signed-in websocket of [user] at [path]; what [send] queues goes out in order as msgpack binary frames. */
internal class Peer(val user: String, val path: String) {
    val out = Channel<ByteArray>(Channel.UNLIMITED)
    /** The social stream's subscribed topic keys ("chat.42", "group.7", "user.3"). */
    val topics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun send(event: Map<String, Any?>) { out.trySend(ByteArrayOutputStream().also { DataOutputStream(it).pack(event) }.toByteArray()) }
}

/**
 * Writes [v] (maps, lists, strings, booleans, numbers, null, JSON trees) as msgpack, always in the wide forms. The
 * stand-in writes its own, as msgpack-core's packer reads Android's Build class and can't start in a plain JVM
 * that has android-all on its class path.
 */
private fun DataOutputStream.pack(v: Any?) {
    when (v) {
        null, JsonNull -> writeByte(0xc0)
        is JsonPrimitive -> pack(if (v.isString) v.content else v.booleanOrNull ?: v.longOrNull ?: v.double)
        is Boolean -> writeByte(if (v) 0xc3 else 0xc2)
        is Float, is Double -> { writeByte(0xcb); writeDouble((v as Number).toDouble()) }
        is Number -> { writeByte(0xd3); writeLong(v.toLong()) }
        is Map<*, *> -> { writeByte(0xdf); writeInt(v.size); v.forEach { (k, x) -> pack(k.toString()); pack(x) } }
        is Collection<*> -> { writeByte(0xdd); writeInt(v.size); v.forEach { pack(it) } }
        else -> v.toString().toByteArray().let { writeByte(0xdb); writeInt(it.size); write(it) }
    }
}

private val socketPeers = WeakHashMap<BackendServer, MutableSet<Peer>>()

/** Every open socket on this server. */
internal val BackendServer.peers: MutableSet<Peer> get() = synchronized(socketPeers) { socketPeers.getOrPut(this) { ConcurrentHashMap.newKeySet() } }

/** Sends [event] to the sockets at [path] of the users in [to]. */
internal fun BackendServer.push(path: String, to: Collection<String>, event: Map<String, Any?>) =
    peers.filter { it.path == path && it.user in to }.forEach { it.send(event) }

/** Sends the social stream [event] (stamped "ts") to the social sockets of the users in [to] that subscribed to any of [topics]. */
internal fun BackendServer.social(to: Collection<String>, vararg topics: String?, event: Map<String, Any?>) =
    peers.filter { it.path == SOCIAL_SOCKET && it.user in to && topics.any { t -> t in it.topics } }.forEach { it.send(event + ("ts" to System.currentTimeMillis())) }

private fun JsonObject.text(key: String) = (get(key) as? JsonPrimitive)?.content

private fun Frame.json(): JsonObject? = (this as? Frame.Binary)?.let { runCatching { decodeFromBytes(it.data) }.getOrNull() } as? JsonObject

/**
 * The websockets of WIRE.md. Each is signed in by its first frame ({"auth":"Bearer <session>","request":{...}}),
 * answered {"authenticated":true} or closed with 1008; [onFrame] then gets that request and every later frame.
 */
internal fun BackendServer.sockets() {
    fun socket(path: String, onFrame: suspend Peer.(JsonObject) -> Unit = {}) = routes.add {
        webSocket(path) {
            val first = incoming.receiveCatching().getOrNull()?.json()
            val user = first?.text("auth")?.removePrefix("Bearer ")?.let { sessions[it] }
                ?: return@webSocket close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "Not signed in"))
            val peer = Peer(user, path)
            val writer = launch { for (bytes in peer.out) outgoing.send(Frame.Binary(true, bytes)) }
            peer.send(mapOf("authenticated" to true))
            peers += peer
            try {
                (first["request"] as? JsonObject)?.let { peer.onFrame(it) }
                for (frame in incoming) frame.json()?.let { peer.onFrame(it) }
            } finally {
                peers -= peer
                writer.cancel()
            }
        }
    }

    // Chat, typing and call events are pushed by Chats.kt, farm events by Games.kt's farmListeners.
    socket(CHAT_SOCKET)
    socket(TYPING_SOCKET)
    socket(CALL_SOCKET)
    socket(FARM_SOCKET)
    socket(FEED_SOCKET)
    socket(SOCIAL_SOCKET) { req ->
        val topic = listOfNotNull(req.text("topic"), req.text("chatId") ?: req.text("groupId") ?: req.text("userId")).joinToString(".")
        when (req.text("action")) {
            "ping" -> send(mapOf("event" to "pong", "ts" to System.currentTimeMillis()))
            "subscribe" -> { topics += topic; send(mapOf("event" to "subscribed", "data" to mapOf("topic" to topic), "ts" to System.currentTimeMillis())) }
            "unsubscribe" -> { topics -= topic; send(mapOf("event" to "unsubscribed", "data" to mapOf("topic" to topic), "ts" to System.currentTimeMillis())) }
            else -> send(mapOf("event" to "error", "data" to mapOf("message" to "Unknown action ${req.text("action")}"), "ts" to System.currentTimeMillis()))
        }
    }

    farmListeners += { to, event -> push(FARM_SOCKET, to, event) }

    // New posts: top-level ones to the feed sockets, and all on the social stream to subscribers of their author or group, of those who may read them.
    postListeners += { p: Post ->
        if (!p.publish.asInstant().isAfter(Instant.now())) {
            val author = users[p.author]
            val readers = peers.map { it.user }.filter { contentStore.canRead(p.group, it) }.toSet()
            if (p.replyTo == null) push(FEED_SOCKET, readers, mapOf("type" to "new_post", "data" to mapOf("id" to p.id, "content" to p.body.orEmpty(), "created" to p.publish,
                "author" to mapOf("id" to p.author, "username" to author?.username, "name" to author?.name, "profilePicture" to author?.profilePicture))))
            val event = mapOf("event" to "post_new", "postId" to p.id, "userId" to p.author,
                "data" to mapOf("id" to p.id, "author" to p.author, "content" to p.body.orEmpty(), "group" to p.group, "created" to p.publish))
            social(readers, "user.${p.author}", p.group?.let { "group.$it" }, event = event)
        }
    }
}
