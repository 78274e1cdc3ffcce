/*
 * Holds the serializable inputs for a queue listing: three optional string filters, a paging
 * cursor and a limit, each defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationQueueRequest(
  val status: String? = null,
  val priority: String? = null,
  val contentType: String? = null,
  val cursor: String? = null,
  val limit: Int? = null,
)
