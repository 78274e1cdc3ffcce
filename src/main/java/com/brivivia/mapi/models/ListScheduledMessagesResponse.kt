package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** A page of scheduled messages plus a flag indicating more to fetch. */
@Serializable
data class ListScheduledMessagesResponse(
    val messages: List<ChatMessage>,
    val hasMore: Boolean,
)
