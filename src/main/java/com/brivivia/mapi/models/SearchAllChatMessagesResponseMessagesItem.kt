/*
 * Carries one message found by a search across all chats, decoded through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so payloads may omit them.
 */
@Serializable
data class SearchAllChatMessagesResponseMessagesItem(
    val id: kotlin.String,
    val chat: kotlin.String,
    val author: kotlin.String,
    val content: kotlin.String,
    val attachments: kotlin.collections.List<kotlin.String>? = null,
    val replyTo: kotlin.String? = null,
    val created: kotlin.String,
    val updated: kotlin.String? = null,
    val chatName: kotlin.String? = null
)
