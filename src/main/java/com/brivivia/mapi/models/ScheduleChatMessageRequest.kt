/*
 * Carries a request to schedule a chat message as a kotlinx-serializable data class.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, chat, content and scheduledAt are required, and the other fields default to null.
 */
@Serializable
data class ScheduleChatMessageRequest(
    val chat: String,
    val content: String,
    val attachments: List<String>? = null,
    val replyTo: String? = null,
    val threadOnly: Boolean? = null,
    val scheduledAt: String,
)
