/*
 * Serializable pair of chat and message identifiers, both required strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PinChatMessageRequest(
    val chatId: String,
    val messageId: String
)
