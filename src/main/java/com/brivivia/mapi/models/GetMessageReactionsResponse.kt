/*
 * Serializable reply listing each reaction item, with numeric counts keyed by string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class GetMessageReactionsResponse(
  public val reactions: List<GetMessageReactionsResponseReactionsItem>,
  public val counts: Map<String, Double>,
)
