/*
 * Serializable event where type is required, while message and messageId default to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForThreadRepliesEvent(
    val type: String,
    val message: ChatMessage? = null,
    val messageId: String? = null
)
