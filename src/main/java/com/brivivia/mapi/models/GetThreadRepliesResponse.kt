/*
 * Serializable response pairing a parentMessage with its replies, a hasMore flag and optional
 * files.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetThreadRepliesResponse(
    val parentMessage: ChatMessage,
    val replies: List<ChatMessage>,
    val hasMore: Boolean,
    val files: List<FileDoc>? = null,
)
