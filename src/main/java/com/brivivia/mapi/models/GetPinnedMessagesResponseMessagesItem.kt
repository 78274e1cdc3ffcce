/*
 * Serializable record of one pinned message, with its author, content and pin details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPinnedMessagesResponseMessagesItem(
    val id: String,
    val chat: String,
    val author: String,
    val content: String,
    val attachments: List<String>? = null,
    val replyTo: String? = null,
    val created: String,
    val updated: String? = null,
    val pinnedBy: String,
    val pinnedAt: String
)
