/*
 * Serializable list result that pairs thread items with a hasMore boolean.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListForumThreadsResponse(
  public val threads: List<ListForumThreadsResponseThreadsItem>,
  public val hasMore: Boolean,
)
