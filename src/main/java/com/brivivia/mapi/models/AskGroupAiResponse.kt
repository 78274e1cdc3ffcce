/*
 * Serializable group AI answer holding the response text and a messageId string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AskGroupAiResponse(
    val response: String,
    val messageId: String
)
