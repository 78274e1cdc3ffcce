/*
 * Serializable group AI question for a chat; replyToMessageId defaults to null, so input may omit
 * it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AskGroupAiRequest(
    val groupId: String,
    val chatId: String,
    val message: String,
    val replyToMessageId: String? = null
)
