/*
 * Carries a route reply's itineraries; absent time or endpoint names decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitRouteResponse (

  val itineraries: List<TransitRouteResponseItinerariesItem>,
  val requestedTime: String? = null,
  val fromName: String? = null,
  val toName: String? = null

)
