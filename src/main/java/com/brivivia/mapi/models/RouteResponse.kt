/*
 * Models a decoded route result for kotlinx.serialization; distance and time are required, and all
 * other fields are optional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Absent optional keys decode to null, and alternates stay as untyped JsonObject values.
 */
@Serializable
data class RouteResponse (
    val distance: Double,
    val time: Double,
    val timeWithTraffic: Double? = null,
    val trafficDelay: Int? = null,
    val shape: String? = null,
    val maneuvers: List<RouteResponseManeuversItem>? = null,
    val bbox: List<Double>? = null,
    val trip: RouteResponseTrip? = null,
    val alternates: List<JsonObject>? = null
)
