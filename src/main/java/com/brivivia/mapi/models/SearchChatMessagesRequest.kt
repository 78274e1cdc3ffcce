/*
 * Request body for searching one chat's messages by query text, with an optional limit.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchChatMessagesRequest(
    val chat: kotlin.String,
    val query: kotlin.String,
    val limit: kotlin.Int? = null
)
