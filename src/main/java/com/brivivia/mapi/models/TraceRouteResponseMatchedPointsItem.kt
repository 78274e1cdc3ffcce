/*
 * Each element of the matched-points list has only optional fields, so any missing key
 * deserializes to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TraceRouteResponseMatchedPointsItem(
    val lat: Double? = null,
    val lon: Double? = null,
    val type: String? = null,
    val edgeIndex: Int? = null,
    val distanceFromTracePoint: Double? = null,
)
