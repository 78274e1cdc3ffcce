/*
 * Serializable payload that pairs a post id with a reaction type string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReactToPostRequest(
  val postId: String,
  val type: String,
)
