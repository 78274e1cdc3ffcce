/*
 * Serializable trace-route result: the trip is required, while matched points and both scores
 * default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TraceRouteResponse(
    val trip: TraceRouteResponseTrip,
    val matchedPoints: List<TraceRouteResponseMatchedPointsItem>? = null,
    val confidenceScore: Double? = null,
    val rawScore: Double? = null,
)
