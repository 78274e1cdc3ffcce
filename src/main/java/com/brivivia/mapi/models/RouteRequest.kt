/*
 * Holds a serializable routing request, an ordered list of locations plus optional settings that
 * all default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only locations is required when decoding, and costingOptions stays a raw JsonObject so its keys
 * pass through without typed checks.
 */
@Serializable
data class RouteRequest (
    val locations: List<RouteRequestLocationsItem>,
    val costing: String? = null,
    val costingOptions: JsonObject? = null,
    val units: String? = null,
    val language: String? = null,
    val directionsType: String? = null,
    val alternates: Int? = null,
    val excludeLocations: List<RouteRequestExcludeLocationsItem>? = null,
    val excludePolygons: List<List<Double>>? = null,
    val dateTime: RouteRequestDateTime? = null,
    val shapeFormat: String? = null,
    val useTraffic: Boolean? = null
)
