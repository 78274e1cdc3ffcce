/*
 * Serializable request body that holds a stream identifier and an emoji string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendStreamReactionRequest(
    val streamId: String,
    val emoji: String,
)
