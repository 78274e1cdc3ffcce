/*
 * Serializable payload pairing a chat id with a typing flag; both fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendTypingIndicatorRequest(
    val chatId: String,
    val isTyping: Boolean
)
