/*
 * Carries the parameters of a transit departures query for kotlinx.serialization; each field
 * defaults to null, so callers set only the filters they need.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitDeparturesRequest(
  val stopId: String? = null,
  val lat: Double? = null,
  val lon: Double? = null,
  val startTime: String? = null,
  val timeRange: Double? = null,
  val routeIds: List<String>? = null,
  val limit: Int? = null,
  val includeRealtime: Boolean? = null,
)
