/*
 * Holds one decoded app release: app, platform, version and path must be present, while size and
 * updated may be absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAppReleasesResponseItem(
  val app: String,
  val platform: String,
  val version: String,
  val path: String,
  val size: Double? = null,
  val updated: String? = null,
)
