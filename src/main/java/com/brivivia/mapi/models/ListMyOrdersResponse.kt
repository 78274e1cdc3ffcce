/*
 * Serializable list of order items, with a cursor string that decodes to null when the input omits
 * it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListMyOrdersResponse(
  public val orders: List<ListMyOrdersResponseOrdersItem>,
  public val nextCursor: String? = null,
)
