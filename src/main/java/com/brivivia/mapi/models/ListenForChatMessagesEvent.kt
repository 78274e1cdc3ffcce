/*
 * Serializable chat event in which type and chatId must be present, while every other field
 * defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForChatMessagesEvent(
    val type: String,
    val message: ChatMessage? = null,
    val chatId: String,
    val userId: String? = null,
    val messageId: String? = null,
    val reactionType: String? = null
)
