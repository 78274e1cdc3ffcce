/*
 * Serializable request holding a required messageId, with optional before and limit that default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetThreadRepliesRequest(
    val messageId: String,
    val before: String? = null,
    val limit: Int? = null,
)
