/*
 * Defines serializable shapes for server chat events and the messages they carry. It also converts
 * a message payload into the app's ChatMessage2, filling in fallbacks wherever fields are missing.
 */
package org.brivivia.android.data.streaming

import app.brivivia.ChatMessage2
import app.profile2.User2
import kotlinx.serialization.Serializable

/**
 * The class holds only nested JSON models, so an instance carries no state.
 */
class ChatWebSocketService {

    /**
     * Event model for chat updates from server.
     */
    @Serializable
    data class ChatEventJson(
        val type: String,
        val chatId: String,
        val userId: String? = null,
        val messageId: String? = null,
        val message: ChatMessageJson? = null
    )
    
    /**
     * Only id is required when decoding; every other field defaults to null when absent.
     */
    @Serializable
    data class ChatMessageJson(
        val id: String,
        val chat: String? = null,
        val author: String? = null,
        val authorName: String? = null,
        val authorAvatar: String? = null,
        val content: String? = null,
        val attachments: List<String>? = null,
        val replyTo: String? = null,
        val created: String? = null,
        val updated: String? = null,
        val deleted: String? = null
    ) {
        /**
         * Missing strings become empty and attachments become an empty list, but replyTo and the
         * avatar stay null.
         */
        fun toMessage(): ChatMessage2 = ChatMessage2(
            id = id,
            chatId = chat ?: "",
            author = User2(
                author ?: "",
                0,
                "",
                authorName ?: "Unknown",
                authorAvatar,
                ""
            ),
            content = content ?: "",
            attachments = attachments ?: emptyList(),
            replyTo = replyTo,
            timestamp = created ?: "",
            // Edited only when an update time differs from the creation time
            isEdited = updated != null && updated != created,
            isDeleted = deleted != null,
            false
        )
    }
}
