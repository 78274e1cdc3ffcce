/*
 * Serializable request body naming a target chat, with optional text, attachments, reply target,
 * thread flag and encryption fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only chat is required; every other field defaults to null, so callers set just the fields a
 * message uses.
 */
@Serializable
data class SendChatMessageRequest(
    val chat: String,
    val content: String? = null,
    val attachments: List<String>? = null,
    val replyTo: String? = null,
    val threadOnly: Boolean? = null,
    val encrypted: Boolean? = null,
    val contentEncrypted: String? = null,
    val nonce: String? = null,
    val senderDeviceId: String? = null,
    val senderKeyVersion: Int? = null
)
