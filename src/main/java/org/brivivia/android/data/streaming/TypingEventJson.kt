package org.brivivia.android.data.streaming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape for a typing indicator event. `chatId` scopes the event to one
 * chat; `isTyping` tells whether the user is currently typing.
 */
@Serializable
@SerialName("org.brivivia.android.data.streaming.TypingIndicatorService.TypingEventJson")
data class TypingEventJson(
    val chatId: String,
    val userId: String,
    val username: String? = null,
    val isTyping: Boolean,
)
