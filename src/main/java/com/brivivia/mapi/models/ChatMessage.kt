/*
 * Holds one chat message as a kotlinx.serialization data class, with required identity, chat,
 * author, content and creation fields plus optional reply, thread, scheduling, attachment and
 * encryption fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * When decoding, each property defaulting to null may be absent from the input, but a missing id,
 * chat, author, content or created makes decoding fail.
 */
@Serializable
data class ChatMessage(
    val id: String,
    val chat: String,
    val author: String,
    val content: String,
    val messageType: String? = null,
    val metadata: JsonObject? = null,
    val attachments: List<String>? = null,
    val replyTo: String? = null,
    val threadOnly: Boolean? = null,
    val threadReplyCount: Double? = null,
    val lastThreadReplyAt: String? = null,
    val scheduledAt: String? = null,
    val encrypted: Boolean? = null,
    val contentEncrypted: String? = null,
    val nonce: String? = null,
    val senderDeviceId: String? = null,
    val senderKeyVersion: Double? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
