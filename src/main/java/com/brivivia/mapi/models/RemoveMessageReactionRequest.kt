/*
 * Serializable payload carrying a single required string, the message identifier.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveMessageReactionRequest(
    val messageId: String
)
