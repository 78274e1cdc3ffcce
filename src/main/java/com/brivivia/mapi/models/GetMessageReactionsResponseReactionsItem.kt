/*
 * One serializable reaction entry: user, message, type and creation time, each a required string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class GetMessageReactionsResponseReactionsItem(
  public val userId: String,
  public val messageId: String,
  public val type: String,
  public val created: String,
)
