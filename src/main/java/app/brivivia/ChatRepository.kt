/*
 * Wraps the chat API client: each method turns Long ids into strings for the request and maps the
 * client's Result into the app's chat and message models. The shared user cache is filled only by
 * listChats. getChatWithMembers and getPinnedMessages read it, and so do listChatMessages and
 * searchChatMessages unless a map is passed to listChatMessages. Any author not yet cached gets a
 * placeholder user, so calling listChats before loading messages is what gives them real names.
 * The mapping only runs when the client call succeeds, so a client failure is returned as it came.
 */
package app.brivivia

import app.mapping.toUser2
import app.profile2.User2
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateChatRequest
import com.brivivia.mapi.models.GetPinnedMessagesRequest
import com.brivivia.mapi.models.ListChatMessagesRequest
import com.brivivia.mapi.models.ListChatsRequest
import com.brivivia.mapi.models.MarkChatReadRequest
import com.brivivia.mapi.models.ReactToChatMessageRequest
import com.brivivia.mapi.models.RemoveMessageReactionRequest
import com.brivivia.mapi.models.SearchChatMessagesRequest
import com.brivivia.mapi.models.SendChatMessageRequest
import com.brivivia.mapi.models.SendTypingIndicatorRequest
import com.brivivia.mapi.models.UnpinChatMessageRequest

class ChatRepository(private val client: LykuClient) {

    /**
     * Keyed by user id string. listChats writes every user of every listed chat here, and a repeat
     * id overwrites the old entry. Nothing shown ever removes entries.
     */
    private val userCache = mutableMapOf<String, User2>()

    /**
     * Create a new chat.
     */
    suspend fun createChat(memberIds: List<Long>, name: String?): Result<ChatData> {
        // Only the id, type and name come from the response. Participants are empty, unread is
        // zero and muted is false, whatever the server holds, until the chat is loaded again
        // through listChats.
        return client.createChat(
            CreateChatRequest(
                members = memberIds.map { it.toString() },
                name = name
            )
        ).map { response ->
            val chat = response.chat
            ChatData(
                chatId = chat.id,
                type = parseConversationType(chat.type),
                name = chat.name,
                participants = emptyList(),
                lastMessage = null,
                lastMessageTime = null,
                unreadCount = 0,
                isMuted = false
            )
        }
    }

    /**
     * Get chat details with members, looked up through the first 50 chats.
     */
    suspend fun getChatWithMembers(chatId: Long): Result<ChatWithUsersData?> {
        // Only the first 50 chats at offset 0 are searched. A chat beyond them gives a success
        // holding null, the same as a chat that does not exist. The listChats call also refreshes
        // the user cache before the lookup.
        return listChats(limit = 50).map { chats ->
            val chat = chats.find { it.chatId == chatId.toString() }
            if (chat != null) {
                // The cache was just filled from this same listing, so it holds these
                // participants. The LinkedHashMap copy keeps later cache writes out of the
                // returned map.
                val participantIds = chat.participants.map { it.id }.toSet()
                ChatWithUsersData(
                    chat,
                    LinkedHashMap(userCache.filterKeys { it in participantIds })
                )
            } else {
                // A missing chat is a successful null, not a failure.
                null
            }
        }
    }

    /**
     * Get pinned messages from a chat.
     */
    suspend fun getPinnedMessages(chatId: Long): Result<List<PinnedMessage>> {
        // An uncached author gets the display name "User" and "user_" plus the last four
        // characters of the id, so "123456789" becomes "user_6789". An id shorter than four
        // characters is used whole. A missing pinnedBy becomes an empty string, and a missing
        // pinnedAt falls back to the creation time.
        return client.getPinnedMessages(
            GetPinnedMessagesRequest(chatId = chatId.toString())
        ).map { response ->
            response.messages.map { message ->
                val author = userCache[message.author]
                    ?: User2(
                        id = message.author,
                        displayName = "User",
                        username = "user_${message.author.takeLast(4)}"
                    )
                PinnedMessage(
                    id = message.id,
                    chatId = message.chat,
                    author = author,
                    content = message.content,
                    timestamp = message.created,
                    pinnedBy = message.pinnedBy ?: "",
                    pinnedAt = message.pinnedAt ?: message.created
                )
            }
        }
    }

    /**
     * List chat messages with pagination.
     * Returns the messages paired with whether more are available.
     */
    suspend fun listChatMessages(
        chatId: Long,
        currentUserId: String,
        usersMap: Map<String, User2>? = null,
        cursor: String? = null,
        limit: Int = 20
    ): Result<Pair<List<ChatMessage2>, Boolean>> {
        // A caller-supplied map replaces the cache completely; the two are never merged.
        val users = usersMap ?: userCache
        // The cursor is sent as "before", so each page reaches further back. The response's
        // hasMore becomes the second value of the pair.
        return client.listChatMessages(
            ListChatMessagesRequest(
                chat = chatId.toString(),
                before = cursor,
                limit = limit
            )
        ).map { response ->
            Pair(
                response.messages.map { message ->
                    // Get author from users map or fallback
                    val author = users[message.author] ?: User2(
                        id = message.author,
                        displayName = "User",
                        username = "user_${message.author.takeLast(4)}"
                    )

                    // isEdited needs an updated time that differs from created, so a message
                    // stamped with the same updated and created time counts as unedited. Any
                    // non-null deleted value marks it deleted. isFromMe is a plain string
                    // comparison with currentUserId.
                    ChatMessage2(
                        id = message.id,
                        chatId = message.chat,
                        author = author,
                        content = message.content,
                        attachments = message.attachments ?: emptyList(),
                        replyTo = message.replyTo,
                        timestamp = message.created,
                        isEdited = message.updated != null && message.updated != message.created,
                        isDeleted = message.deleted != null,
                        isFromMe = message.author == currentUserId
                    )
                },
                response.hasMore
            )
        }
    }

    /**
     * List user's chats.
     */
    suspend fun listChats(
        limit: Int = 20,
        offset: Int = 0
    ): Result<List<ChatData>> {
        return client.listChats(
            ListChatsRequest(limit = limit, offset = offset)
        ).map { response ->
            response.chats.map { chatData ->
                val chat = chatData.chat
                // Indexes this chat's users by id so members can be resolved to users below.
                val participantsMap = chatData.users.associateBy { it.id }
                // Also cache the users for use in messages
                chatData.users.forEach { user ->
                    userCache[user.id] = user.toUser2()
                }
                // Members whose user is missing from the chat's user list are dropped, so there
                // can be fewer participants than members. Their order follows the member list.
                val participants = chatData.members.mapNotNull { member ->
                    participantsMap[member.user]?.toUser2()
                }
                // isMuted is true when any member entry has muted set to true, and a null flag
                // counts as not muted.
                ChatData(
                    chatId = chat.id,
                    type = parseConversationType(chat.type),
                    name = chat.name,
                    participants = participants,
                    lastMessage = chat.lastMessagePreview,
                    lastMessageTime = chat.lastMessageAt,
                    unreadCount = chatData.unreadCount,
                    isMuted = chatData.members.any { it.muted == true }
                )
            }
        }
    }

    /**
     * Mark a chat as read.
     */
    suspend fun markChatRead(chatId: Long, messageId: Long): Result<Unit> {
        // Both ids are sent as strings, and the client's result is returned unchanged.
        return client.markChatRead(
            MarkChatReadRequest(
                chat = chatId.toString(),
                messageId = messageId.toString()
            )
        )
    }

    /**
     * React to a message with an emoji.
     */
    suspend fun reactToMessage(messageId: Long, emoji: String): Result<Unit> {
        // The emoji goes in the request's type field.
        return client.reactToChatMessage(
            ReactToChatMessageRequest(
                messageId = messageId.toString(),
                type = emoji
            )
        )
    }

    /**
     * Remove a reaction from a message.
     */
    suspend fun removeMessageReaction(messageId: Long): Result<Unit> {
        return client.removeMessageReaction(
            RemoveMessageReactionRequest(
                messageId = messageId.toString()
            )
        )
    }

    /**
     * Search messages in a chat.
     */
    suspend fun searchChatMessages(
        chatId: Long,
        query: String,
        currentUserId: String,
        limit: Int = 20
    ): Result<List<ChatMessage2>> {
        // Length is counted in UTF-16 chars. "a" fails, while 2 to 100 chars pass. The failure is
        // returned without calling the client.
        if (query.length < 2 || query.length > 100) {
            return Result.failure(IllegalArgumentException("Query must be 2-100 characters"))
        }
        // The limit is clamped, so 0 becomes 1 and 200 becomes 50.
        return client.searchChatMessages(
            SearchChatMessagesRequest(
                chat = chatId.toString(),
                query = query,
                limit = limit.coerceIn(1, 50)
            )
        ).map { response ->
            response.messages.map { message ->
                val author = userCache[message.author] ?: User2(
                    id = message.author,
                    displayName = "User",
                    username = "user_${message.author.takeLast(4)}"
                )
                // Mapped the same way as in listChatMessages, but authors always come from the
                // shared cache.
                ChatMessage2(
                    id = message.id,
                    chatId = message.chat,
                    author = author,
                    content = message.content,
                    attachments = message.attachments ?: emptyList(),
                    replyTo = message.replyTo,
                    timestamp = message.created,
                    isEdited = message.updated != null && message.updated != message.created,
                    isDeleted = message.deleted != null,
                    isFromMe = message.author == currentUserId
                )
            }
        }
    }

    /**
     * Send a message to a chat.
     */
    suspend fun sendChatMessage(
        chatId: Long,
        content: String,
        currentUserId: String,
        attachments: List<Long>? = null,
        replyTo: Long? = null
    ): Result<ChatMessage2> {
        // Null attachments or replyTo stay null rather than becoming an empty list or string.
        val request = SendChatMessageRequest(
            chat = chatId.toString(),
            content = content,
            attachments = attachments?.map { it.toString() },
            replyTo = replyTo?.toString()
        )
        // The author is built locally as "Me" with an empty username, not taken from the cache.
        // The edited and deleted flags are fixed to false.
        return client.sendChatMessage(request).map { message ->
            ChatMessage2(
                id = message.id,
                chatId = message.chat,
                author = User2(
                    id = currentUserId,
                    displayName = "Me",
                    username = ""
                ),
                content = message.content,
                attachments = message.attachments ?: emptyList(),
                replyTo = message.replyTo,
                timestamp = message.created,
                isEdited = false,
                isDeleted = false,
                isFromMe = true
            )
        }
    }

    /**
     * Send typing indicator.
     */
    suspend fun sendTypingIndicator(chatId: Long, isTyping: Boolean): Result<Unit> {
        // The chat id is sent as a string with the typing flag, and the result is passed through.
        return client.sendTypingIndicator(
            SendTypingIndicatorRequest(
                chatId = chatId.toString(),
                isTyping = isTyping
            )
        )
    }

    /**
     * Unpin a message.
     */
    suspend fun unpinChatMessage(chatId: Long, messageId: Long): Result<Unit> {
        // Both ids are sent as strings, and the client's result is returned unchanged.
        return client.unpinChatMessage(
            UnpinChatMessageRequest(
                chatId = chatId.toString(),
                messageId = messageId.toString()
            )
        )
    }
}
