/*
 * Holds one decoded analytics time-series point: the counts are nullable strings, only
 * engagementRate is numeric, and any missing field defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalyticsTimeSeriesResponseSeriesItem(
  val date: String? = null,
  val impressions: String? = null,
  val profileViews: String? = null,
  val likes: String? = null,
  val echoes: String? = null,
  val replies: String? = null,
  val bookmarks: String? = null,
  val followers: String? = null,
  val engagementRate: Double? = null,
)
