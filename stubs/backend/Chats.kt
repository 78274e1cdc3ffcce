/*
 * Keeps chats, messages, reactions and calls only in memory, and stands in for a LiveKit media
 * server with a /rtc socket on this server that accepts the tokens it signs, tracks who is present
 * and sends them rosters, but carries no audio or video.
 */
package backend

import com.brivivia.mapi.models.Chat
import com.brivivia.mapi.models.ChatMember
import com.brivivia.mapi.models.ChatMessage
import com.brivivia.mapi.models.ChatMessageReaction
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.CreateChatResponse
import com.brivivia.mapi.models.GetCallTokenRequest
import com.brivivia.mapi.models.GetCallTokenResponse
import com.brivivia.mapi.models.GetPinnedMessagesRequest
import com.brivivia.mapi.models.GetPinnedMessagesResponse
import com.brivivia.mapi.models.GetPinnedMessagesResponseMessagesItem
import com.brivivia.mapi.models.ListChatMessagesRequest
import com.brivivia.mapi.models.ListChatMessagesResponse
import com.brivivia.mapi.models.ListChatMessagesResponseMyReactionsItem
import com.brivivia.mapi.models.ListChatMessagesResponseReactionCountsItem
import com.brivivia.mapi.models.ListChatsRequest
import com.brivivia.mapi.models.ListChatsResponse
import com.brivivia.mapi.models.ListChatsResponseChatsItem
import com.brivivia.mapi.models.MarkChatReadRequest
import com.brivivia.mapi.models.PinnedChatMessage
import com.brivivia.mapi.models.ReactToChatMessageRequest
import com.brivivia.mapi.models.RemoveMessageReactionRequest
import com.brivivia.mapi.models.SearchChatMessagesRequest
import com.brivivia.mapi.models.SearchChatMessagesResponse
import com.brivivia.mapi.models.SendChatMessageRequest
import com.brivivia.mapi.models.SendTypingIndicatorRequest
import com.brivivia.mapi.models.UnpinChatMessageRequest
import io.ktor.http.HttpStatusCode
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close
import java.time.Instant
import java.util.Base64
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** An open call on a chat: its id, who took a token for it, and who is in its room (id to name and signal socket). */
private class OpenCall(val id: String) {
    val participants: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val present = ConcurrentHashMap<String, Pair<String, WebSocketSession>>()
}

private const val CALL_TOKEN_SECONDS = 6 * 3600L

private val streamChatHooks = WeakHashMap<BackendServer, (String, String, Boolean) -> Unit>()

/** Adds ([joined]) or removes [userId] as a member of chat [chatId], made on first use: a live stream's chat room, joined and left with the stream. */
internal fun BackendServer.streamChatMember(chatId: String, userId: String, joined: Boolean) =
    synchronized(streamChatHooks) { streamChatHooks[this] }?.invoke(chatId, userId, joined)

/**
 * Chats between members, their messages, reads, reactions, pins and typing, and call tokens. Only members read or
 * send; messages, reads, typing and calls are pushed to the members' sockets (Sockets.kt).
 */
internal fun BackendServer.chats() {
    val chats = ConcurrentHashMap<String, Chat>()
    /** Chat id to member id to membership. */
    val members = ConcurrentHashMap<String, ConcurrentHashMap<String, ChatMember>>()
    /** Chat id to its messages, oldest first. */
    val messages = ConcurrentHashMap<String, MutableList<ChatMessage>>()
    /** Message id to user id to that user's one reaction. */
    val reactions = ConcurrentHashMap<String, ConcurrentHashMap<String, ChatMessageReaction>>()
    /** Chat id to message id to its pin (the client has no call that pins, so they stay empty). */
    val pins = ConcurrentHashMap<String, ConcurrentHashMap<String, PinnedChatMessage>>()
    /** Chat id to its open call. */
    val calls = ConcurrentHashMap<String, OpenCall>()
    val callKey = SecretKeySpec(Random.nextBytes(32), "HmacSHA256")

    fun history(chat: String) = messages[chat]?.let { synchronized(it) { it.toList() } }.orEmpty()
    /** Chat [id]'s members if the caller is one, else 404. */
    fun Call.joined(id: String) = members[id]?.takeIf { it.containsKey(user.id) } ?: noSuch("chat $id")
    fun Call.message(id: String) = messages.values.firstNotNullOfOrNull { l -> synchronized(l) { l.find { it.id == id } } }
        ?.also { joined(it.chat) } ?: noSuch("message $id")
    /** [m] as the chat sockets carry it. */
    fun wire(m: ChatMessage) = users[m.author].let { u ->
        mapOf("id" to m.id, "chat" to m.chat, "author" to m.author, "authorName" to (u?.name ?: u?.username), "authorAvatar" to u?.profilePicture,
            "content" to m.content, "attachments" to m.attachments.orEmpty(), "replyTo" to m.replyTo, "created" to m.created, "updated" to m.updated, "deleted" to m.deleted)
    }
    fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    fun sign(unsigned: String) = b64(Mac.getInstance("HmacSHA256").apply { init(callKey) }.doFinal(unsigned.toByteArray()))
    synchronized(streamChatHooks) {
        streamChatHooks[this] = { chat, who, joined ->
            messages.putIfAbsent(chat, mutableListOf())
            val ms = members.computeIfAbsent(chat) { ConcurrentHashMap() }
            if (joined) ms.putIfAbsent(who, ChatMember(chat, who, now())) else ms.remove(who)
        }
    }

    op<ListChatsRequest, ListChatsResponse>("list-chats") { req ->
        val me = user.id
        val mine = chats.values.filter { members[it.id]?.containsKey(me) == true }.sortedByDescending { (it.lastMessageAt ?: it.created).asInstant() }
        ListChatsResponse(mine.drop((req.offset ?: 0).coerceAtLeast(0)).take((req.limit ?: 20).coerceIn(1, 100)).map { c ->
            val ms = members.getValue(c.id).values.sortedBy { it.joined }
            val h = history(c.id)
            val unread = h.drop(h.indexOfFirst { it.id == ms.first { m -> m.user == me }.lastReadMessageId } + 1).count { it.author != me }
            ListChatsResponseChatsItem(c, ms, ms.mapNotNull { users[it.user] }, unread)
        })
    }

    op<CreateChatRequest, CreateChatResponse>("create-chat") { req ->
        val me = user.id
        val all = (listOf(me) + req.members).distinct().onEach { users[it] ?: noSuch("user $it") }
        if (all.size < 2) throw Fail(HttpStatusCode.BadRequest, "A chat needs someone else in it")
        val time = now()
        val chat = Chat(id = newId(""), type = if (all.size > 2) "group" else "dm", name = req.name?.takeIf { it.isNotBlank() }, creator = me, created = time)
        members[chat.id] = ConcurrentHashMap(all.associateWith { ChatMember(chat.id, it, time) })
        messages[chat.id] = mutableListOf()
        chats[chat.id] = chat
        CreateChatResponse(chat, members.getValue(chat.id).values.toList())
    }

    op<ListChatMessagesRequest, ListChatMessagesResponse>("list-chat-messages") { req ->
        joined(req.chat)
        val h = history(req.chat)
        val older = req.before?.let { b -> h.take(h.indexOfFirst { it.id == b }.takeIf { it >= 0 } ?: noSuch("message $b")) } ?: h
        val n = (req.limit ?: 20).coerceIn(1, 100)
        val page = older.takeLast(n).reversed()
        val mine = page.mapNotNull { m -> reactions[m.id]?.get(user.id)?.let { ListChatMessagesResponseMyReactionsItem(m.id, it.type) } }
        val counts = page.mapNotNull { m -> reactions[m.id]?.values?.takeIf { it.isNotEmpty() }
            ?.let { rs -> ListChatMessagesResponseReactionCountsItem(m.id, rs.groupingBy { it.type }.eachCount().mapValues { it.value.toDouble() }) } }
        ListChatMessagesResponse(page, older.size > n, page.flatMap { it.attachments.orEmpty() }.mapNotNull { contentStore.files[it] }, counts, mine)
    }

    op<SendChatMessageRequest, ChatMessage>("send-chat-message") { req ->
        val me = user.id
        val to = joined(req.chat).keys.toList()
        if (req.content.isNullOrBlank() && req.attachments.isNullOrEmpty() && req.contentEncrypted == null) throw Fail(HttpStatusCode.BadRequest, "The message is empty")
        req.attachments?.forEach { if (contentStore.files[it]?.creator != me) noSuch("file $it") }
        req.replyTo?.let { r -> if (history(req.chat).none { it.id == r }) noSuch("message $r") }
        val m = ChatMessage(id = newId(""), chat = req.chat, author = me, content = req.content.orEmpty(), attachments = req.attachments, replyTo = req.replyTo,
            threadOnly = req.threadOnly, encrypted = req.encrypted, contentEncrypted = req.contentEncrypted, nonce = req.nonce,
            senderDeviceId = req.senderDeviceId, senderKeyVersion = req.senderKeyVersion?.toDouble(), created = now())
        messages.getValue(req.chat).let { synchronized(it) { it += m } }
        chats.computeIfPresent(req.chat) { _, c -> c.copy(lastMessageAt = m.created, lastMessagePreview = m.content.take(100), updated = m.created) }
        push(CHAT_SOCKET, to, mapOf("type" to "new", "chatId" to m.chat, "userId" to me, "messageId" to m.id, "message" to wire(m)))
        social(to, "chat.${m.chat}", event = mapOf("event" to "message_new", "chatId" to m.chat, "userId" to me, "data" to wire(m)))
        m
    }

    op<MarkChatReadRequest, JsonEmpty>("mark-chat-read") { req ->
        val me = user.id
        val ms = joined(req.chat)
        val m = history(req.chat).find { it.id == req.messageId } ?: noSuch("message ${req.messageId}")
        ms.computeIfPresent(me) { _, old -> old.copy(lastReadAt = now(), lastReadMessageId = m.id) }
        push(CHAT_SOCKET, ms.keys, mapOf("type" to "read", "chatId" to req.chat, "userId" to me, "messageId" to m.id))
        social(ms.keys, "chat.${req.chat}", event = mapOf("event" to "message_read", "chatId" to req.chat, "userId" to me, "data" to mapOf("messageId" to m.id)))
        JsonEmpty()
    }

    op<ReactToChatMessageRequest, JsonEmpty>("react-to-chat-message") { req ->
        val m = message(req.messageId)
        if (req.type.isBlank()) throw Fail(HttpStatusCode.BadRequest, "No reaction given")
        reactions.getOrPut(m.id) { ConcurrentHashMap() }[user.id] = ChatMessageReaction(user.id, m.id, req.type, now())
        social(joined(m.chat).keys, "chat.${m.chat}", event = mapOf("event" to "reaction_add", "chatId" to m.chat, "userId" to user.id,
            "data" to mapOf("messageId" to m.id, "type" to req.type, "userId" to user.id)))
        JsonEmpty()
    }

    op<RemoveMessageReactionRequest, JsonEmpty>("remove-message-reaction") { req ->
        val m = message(req.messageId)
        val r = reactions[m.id]?.remove(user.id) ?: noSuch("reaction of yours on ${m.id}")
        social(joined(m.chat).keys, "chat.${m.chat}", event = mapOf("event" to "reaction_remove", "chatId" to m.chat, "userId" to user.id,
            "data" to mapOf("messageId" to m.id, "type" to r.type, "userId" to user.id)))
        JsonEmpty()
    }

    op<SearchChatMessagesRequest, SearchChatMessagesResponse>("search-chat-messages") { req ->
        joined(req.chat)
        val q = req.query.trim().ifEmpty { throw Fail(HttpStatusCode.BadRequest, "Search for something") }
        SearchChatMessagesResponse(history(req.chat).filter { it.deleted == null && it.content.contains(q, true) }.reversed().take((req.limit ?: 20).coerceIn(1, 100)))
    }

    op<GetPinnedMessagesRequest, GetPinnedMessagesResponse>("get-pinned-messages") { req ->
        joined(req.chatId)
        val h = history(req.chatId).associateBy { it.id }
        GetPinnedMessagesResponse(pins[req.chatId].orEmpty().values.sortedByDescending { it.pinnedAt }.mapNotNull { p ->
            h[p.messageId]?.let { GetPinnedMessagesResponseMessagesItem(it.id, it.chat, it.author, it.content, it.attachments, it.replyTo, it.created, it.updated, p.pinnedBy, p.pinnedAt) }
        })
    }

    op<UnpinChatMessageRequest, JsonEmpty>("unpin-chat-message") { req ->
        val to = joined(req.chatId).keys
        pins[req.chatId]?.remove(req.messageId) ?: noSuch("pin of ${req.messageId}")
        social(to, "chat.${req.chatId}", event = mapOf("event" to "unpin", "chatId" to req.chatId, "userId" to user.id, "data" to mapOf("messageId" to req.messageId)))
        JsonEmpty()
    }

    op<SendTypingIndicatorRequest, JsonEmpty>("send-typing-indicator") { req ->
        val me = user
        val others = joined(req.chatId).keys - me.id
        push(TYPING_SOCKET, others, mapOf("chatId" to req.chatId, "userId" to me.id, "username" to me.username, "isTyping" to req.isTyping))
        social(others, "chat.${req.chatId}", event = mapOf("event" to if (req.isTyping) "typing_start" else "typing_stop", "chatId" to req.chatId, "userId" to me.id))
        JsonEmpty()
    }

    // Calls: the first token asked for a chat opens its call, later ones join it; no media server runs here, so the
    // token is a LiveKit-style JWT signed with this server's key and the url is this server's signal socket below.
    op<GetCallTokenRequest, GetCallTokenResponse>("get-call-token") { req ->
        if (req.callType != "chat") throw Fail(HttpStatusCode.BadRequest, "Calls are on chats")
        val me = user
        val others = joined(req.referenceId).keys - me.id
        val room = "chat-${req.referenceId}"
        val opened = calls.computeIfAbsent(req.referenceId) { OpenCall(newId("call")) }
        val event = when {
            opened.participants.isEmpty() -> "call_started"
            me.id !in opened.participants -> "participant_joined"
            else -> null
        }
        opened.participants += me.id
        event?.let { push(CALL_SOCKET, others, mapOf("type" to it, "callId" to opened.id, "referenceId" to req.referenceId, "callType" to req.callType, "userId" to me.id, "roomName" to room)) }
        val name = me.name ?: me.username
        val claims = buildJsonObject {
            // The iss claim is the fixed string backend, and the token is signed with a key drawn
            // at random each time chats() runs. A LiveKit server reads iss as the API key whose
            // secret verifies the token, so it would not accept these tokens.
            put("iss", "backend"); put("sub", me.id); put("name", name); put("exp", Instant.now().epochSecond + CALL_TOKEN_SECONDS)
            putJsonObject("video") { put("room", room); put("roomJoin", true) }
        }.toString()
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toByteArray())
        GetCallTokenResponse("$unsigned.${sign(unsigned)}", "ws://${host ?: "127.0.0.1"}/rtc", room, name)
    }

    // The media server's signal socket, as the LiveKit stand-in (stubs/livekit) opens it: a token signed above joins
    // its call's room, and everyone present is sent {"identity": theirs, "participants": {id: name}} on each join and
    // leave. When the last one who took a token leaves, the call ends and the members are told; else they hear who left.
    routes.add {
        webSocket("/rtc") {
            val token = call.request.queryParameters["access_token"].orEmpty()
            val unsigned = token.substringBeforeLast('.')
            // Only the HMAC signature and, below, exp are checked here. The video grant's roomJoin
            // flag is never read, whereas a LiveKit server requires that grant before a
            // participant may join the room.
            val claims = if (sign(unsigned) == token.substringAfterLast('.')) json.parseToJsonElement(String(Base64.getUrlDecoder().decode(unsigned.substringAfter('.')))).jsonObject else null
            val chatId = claims?.get("video")?.jsonObject?.get("room")?.jsonPrimitive?.content?.removePrefix("chat-")
            val opened = chatId?.let { calls[it] }
            val refusal = when {
                claims == null -> "Invalid call token"
                claims.getValue("exp").jsonPrimitive.long < Instant.now().epochSecond -> "Call token expired"
                opened == null -> "No such call"
                else -> null
            }
            if (refusal != null) return@webSocket close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, refusal))
            val me = claims!!.getValue("sub").jsonPrimitive.content
            fun roster() = opened!!.present.forEach { (id, p) ->
                p.second.outgoing.trySend(Frame.Text(buildJsonObject { put("identity", id); putJsonObject("participants") { opened.present.forEach { put(it.key, it.value.first) } } }.toString()))
            }
            opened!!.present[me] = claims.getValue("name").jsonPrimitive.content to this
            roster()
            try {
                // Every frame the client sends is read and dropped. A LiveKit signal connection
                // answers client requests such as SDP offers and ICE candidates, so no media
                // session is ever negotiated through this socket.
                for (frame in incoming) Unit
            } finally {
                opened.present.remove(me)
                opened.participants -= me
                roster()
                val others = members[chatId]?.keys.orEmpty() - me
                if (opened.participants.isEmpty() && calls.remove(chatId, opened)) push(CALL_SOCKET, others, mapOf("type" to "call_ended", "callId" to opened.id, "referenceId" to chatId, "callType" to "chat"))
                else push(CALL_SOCKET, others, mapOf("type" to "participant_left", "callId" to opened.id, "userId" to me))
            }
        }
    }
}
