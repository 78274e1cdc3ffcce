/*
 * Holds a transit route's starting coordinates; a missing name decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitRouteRequestFrom (

  val lat: Double,
  val lon: Double,
  val name: String? = null

)
