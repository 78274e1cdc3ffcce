/*
 * Serializable payload that pairs a chat message id with a reaction type string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReactToChatMessageRequest(
  val messageId: String,
  val type: String,
)
