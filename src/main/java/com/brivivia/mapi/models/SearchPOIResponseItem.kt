/*
 * Holds one point-of-interest search result as a serializable value, with position, distance and
 * optional ratings, hours, fuel, charging and parking details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, each property with a null default may be absent, but a missing id, name,
 * category, lat, lon or distance makes decoding fail.
 */
@Serializable
data class SearchPOIResponseItem (
  val id: String,
  val name: String,
  val category: String,
  val lat: Double,
  val lon: Double,
  val address: String? = null,
  val distance: Double,
  val rating: Double? = null,
  val reviewCount: Double? = null,
  val open: Boolean? = null,
  val openingHours: String? = null,
  val fuelPrices: SearchPOIResponseItemFuelPrices? = null,
  val evCharging: SearchPOIResponseItemEvCharging? = null,
  val parking: SearchPOIResponseItemParking? = null
)
