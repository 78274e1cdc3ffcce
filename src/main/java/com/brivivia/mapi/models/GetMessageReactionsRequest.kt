/*
 * Serializable request naming the one message whose reactions should be fetched.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class GetMessageReactionsRequest(
  public val messageId: String,
)
