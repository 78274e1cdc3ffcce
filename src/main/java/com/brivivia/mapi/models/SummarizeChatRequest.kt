/*
 * Serializable request naming a group and chat; messageCount may be omitted, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SummarizeChatRequest(
    val groupId: String,
    val chatId: String,
    val messageCount: Int? = null
)
