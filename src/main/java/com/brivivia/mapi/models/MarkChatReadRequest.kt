/*
 * Serializable body with two required strings, chat and messageId; neither has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkChatReadRequest(val chat: String, val messageId: String)
