/*
 * Serializable typing-state event whose four fields all lack defaults, so each must be present
 * when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForTypingIndicatorsEvent(
    val chatId: String,
    val userId: String,
    val isTyping: Boolean,
    val timestamp: String
)
