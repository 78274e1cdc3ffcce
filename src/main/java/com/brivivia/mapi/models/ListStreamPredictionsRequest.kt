package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to list the predictions of a stream
 */
@Serializable
data class ListStreamPredictionsRequest(
  val streamId: String,
  val limit: Int? = null,
  val offset: Int? = null,  // For pagination
)
