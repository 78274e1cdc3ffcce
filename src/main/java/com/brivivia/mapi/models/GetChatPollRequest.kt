/*
 * Wraps a single required message id in a kotlinx-serializable class.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChatPollRequest(
    val messageId: String
)
