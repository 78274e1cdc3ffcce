package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request model for resolving a queue item.
 */
@Serializable
data class ResolveQueueItemRequest(
    val id: String,
    val resolution: String,
    val notes: String? = null,
    val banDuration: Int? = null
)
