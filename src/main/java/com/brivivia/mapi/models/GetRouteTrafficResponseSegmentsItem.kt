/*
 * Per-segment traffic entry between startIndex and endIndex; both speeds and delay default to null
 * when missing during deserialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRouteTrafficResponseSegmentsItem(
  val startIndex: Int,
  val endIndex: Int,
  val trafficLevel: String,
  val color: String,
  val currentSpeed: Double? = null,
  val freeFlowSpeed: Double? = null,
  val delay: Double? = null,
)
