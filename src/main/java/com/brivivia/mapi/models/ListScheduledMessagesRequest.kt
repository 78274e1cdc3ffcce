package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** Request for listing scheduled messages. */
@Serializable
data class ListScheduledMessagesRequest(
    val chat: String? = null,
    val cursor: String? = null,
    val limit: Int? = null,
)
