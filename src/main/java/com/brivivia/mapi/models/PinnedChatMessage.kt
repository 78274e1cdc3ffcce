package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** Represents a pinned message in a chat */
@Serializable
data class PinnedChatMessage(
    val chatId: String,
    val messageId: String,
    val pinnedBy: String,
    val pinnedAt: String
)
