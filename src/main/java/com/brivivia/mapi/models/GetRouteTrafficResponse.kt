/*
 * Route traffic result for kotlinx.serialization; averageSpeed and cached default to null when
 * absent, other fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRouteTrafficResponse(
  val segments: List<GetRouteTrafficResponseSegmentsItem>,
  val totalDelay: Int,
  val averageSpeed: Double? = null,
  val fetchedAt: Int,
  val cached: Boolean? = null,
)
