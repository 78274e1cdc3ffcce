/*
 * Serializable query for places near a coordinate, where only lat and lon are required and each
 * list or sort filter defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFuelStationsNearbyRequest(
    val lat: Double,
    val lon: Double,
    val radius: Double? = null,
    val limit: Double? = null,
    val fuelTypes: List<String>? = null,
    val brands: List<String>? = null,
    val amenities: List<String>? = null,
    val sortBy: String? = null,
)
