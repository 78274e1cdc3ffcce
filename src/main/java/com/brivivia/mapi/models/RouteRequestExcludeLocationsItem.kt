/*
 * Serializable coordinate pair with no defaults, so decoding fails if lat or lon is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteRequestExcludeLocationsItem(
    val lat: Double,
    val lon: Double
)
