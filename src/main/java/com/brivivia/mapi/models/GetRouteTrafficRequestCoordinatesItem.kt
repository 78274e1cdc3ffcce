/*
 * One route point; lat and lon have no defaults, so both must be present when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRouteTrafficRequestCoordinatesItem (
    val lat: Double,
    val lon: Double
)
