package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response model for a single clip
 */
@Serializable
data class ListStreamClipsResponseItem(
  val id: String,
  val streamId: String,
  val creatorId: String,
  val title: String,
  val duration: Double,
  val videoUrl: String? = null,
  val thumbnailUrl: String? = null,
  val status: String,
  val viewCount: String? = null,
  val created: String,
)
