/*
 * Holds a serializable page of queue items, with a required item list, an optional next cursor and
 * an optional pending count.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationQueueResponse(
  val items: List<ListModerationQueueResponseItemsItem>,
  val nextCursor: String? = null,
  val totalPending: Int? = null,
)
