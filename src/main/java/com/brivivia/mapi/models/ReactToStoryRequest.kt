/*
 * Serializable payload that pairs a story id with an emoji rather than a reaction type.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReactToStoryRequest(
  val storyId: String,
  val emoji: String,
)
