package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to unpin a message in a chat.
 * @param chatId The ID of the chat containing the message.
 * @param messageId The ID of the message to unpin.
 */
@Serializable
data class UnpinChatMessageRequest(
    val chatId: String,
    val messageId: String
)
