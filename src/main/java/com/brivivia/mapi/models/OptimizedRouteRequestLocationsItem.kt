/*
 * Serializable coordinate pair of two Double fields, lat and lon, used as one request location.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class OptimizedRouteRequestLocationsItem(
    val lat: Double,
    val lon: Double
)
