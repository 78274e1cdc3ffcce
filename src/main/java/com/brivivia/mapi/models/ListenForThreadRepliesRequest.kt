/*
 * Serializable request carrying one required messageId, which has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForThreadRepliesRequest(
    val messageId: String
)
