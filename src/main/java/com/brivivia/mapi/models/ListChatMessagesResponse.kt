/*
 * Serializable page of chat messages with a hasMore flag; files, reactionCounts and myReactions
 * are optional lists that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatMessagesResponse(
    val messages: List<ChatMessage>,
    val hasMore: Boolean,
    val files: List<FileDoc>? = null,
    val reactionCounts: List<ListChatMessagesResponseReactionCountsItem>? = null,
    val myReactions: List<ListChatMessagesResponseMyReactionsItem>? = null,
)
