/*
 * Serializable request for a min/max latitude-longitude box, with optional type and expiry filters
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetIncidentsInBoundsRequest(
    val minLat: Double,
    val minLon: Double,
    val maxLat: Double,
    val maxLon: Double,
    val types: List<String>? = null,
    val includeExpired: Boolean? = null,
)
