/*
 * Serializable chat summary with its message count; timespan is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SummarizeChatResponse(
    val summary: String,
    val messageCount: Int,
    val timespan: String? = null
)
