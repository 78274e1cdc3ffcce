/*
 * Serializable record of one incident update; none of its four strings has a default, so decoding
 * needs every field present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListUptimeIncidentsResponseItemUpdatesItem(
  public val id: String,
  public val status: String,
  public val message: String,
  public val created: String,
)
