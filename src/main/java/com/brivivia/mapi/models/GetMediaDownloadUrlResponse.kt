/*
 * Serializable response holding a media download URL and its expiry, both required strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class GetMediaDownloadUrlResponse(
  public val url: String,
  public val expiresAt: String,
)
