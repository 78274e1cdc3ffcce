/*
 * Serializable request model: a required ordered list of shape points, plus optional settings that
 * default to null when not supplied.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TraceRouteRequest(
    val shape: List<TraceRouteRequestShapeItem>,
    val costing: String? = null,
    val shapeMatch: String? = null,
    val gpsAccuracy: Double? = null,
    val searchRadius: Double? = null,
    val turnPenaltyFactor: Double? = null,
    val units: String? = null,
    val shapeFormat: String? = null
)
