/*
 * Serializable record that pairs one message ID with a map of reaction keys to counts stored as
 * doubles.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatMessagesResponseReactionCountsItem(
    val messageId: String,
    val counts: Map<String, Double>
)
