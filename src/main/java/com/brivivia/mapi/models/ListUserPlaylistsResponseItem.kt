/*
 * Serializable playlist entry: decoding needs id, title and visibility, while description,
 * itemCount and created default to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListUserPlaylistsResponseItem(
  public val id: String,
  public val title: String,
  public val description: String? = null,
  public val visibility: String,
  public val itemCount: Int? = null,
  public val created: String? = null,
)
