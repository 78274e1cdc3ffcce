/*
 * Serializable sticker request body, where replyTo defaults to null so callers may omit it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendStickerMessageRequest(
    val chat: String,
    val stickerId: String,
    val replyTo: String? = null,
)
