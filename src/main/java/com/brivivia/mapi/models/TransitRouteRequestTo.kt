/*
 * Holds a transit route's destination coordinates; a missing name decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitRouteRequestTo (

  val lat: Double,
  val lon: Double,
  val name: String? = null

)
