/*
 * Serializable reverse geocode query with required latitude and longitude, plus optional radius,
 * layer, source and size fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeocodeRequest(
    val lat: Double,
    val lon: Double,
    val boundaryCircleRadius: Double? = null,
    val layers: List<String>? = null,
    val sources: List<String>? = null,
    val size: Int? = null
)
