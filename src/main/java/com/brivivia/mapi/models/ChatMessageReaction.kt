/*
 * Serializable record of one user's typed reaction to a chat message.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageReaction(
    val userId: String,
    val messageId: String,
    val type: String,
    val created: String
)
