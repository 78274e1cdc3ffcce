/*
 * Holds a coordinate plus optional radius, modes and limit for a nearby-stops query; absent
 * optional fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class NearbyTransitStopsRequest(
    val lat: Double,
    val lon: Double,
    val radius: Double? = null,
    val modes: List<String>? = null,
    val limit: Int? = null,
)
