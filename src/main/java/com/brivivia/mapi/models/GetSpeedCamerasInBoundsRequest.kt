/*
 * Serializable latitude/longitude bounding box plus an optional type list and unverified flag,
 * both null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSpeedCamerasInBoundsRequest(
    val minLat: Double,
    val minLon: Double,
    val maxLat: Double,
    val maxLon: Double,
    val types: List<String>? = null,
    val includeUnverified: Boolean? = null
)
