/*
 * Serializable request holding a latitude/longitude bounding box and an optional category list
 * that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTrafficIncidentsRequest(
    val minLat: Double,
    val minLon: Double,
    val maxLat: Double,
    val maxLon: Double,
    val categories: List<String>? = null
)
