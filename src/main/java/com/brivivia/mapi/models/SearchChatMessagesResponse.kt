/*
 * Wraps a list of ChatMessage values in one kotlinx-serializable response body.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchChatMessagesResponse(val messages: List<ChatMessage>)
