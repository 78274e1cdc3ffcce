/*
 * One transit itinerary decoded via kotlinx.serialization, with its duration, start and end times,
 * optional breakdowns, and list of legs.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so they may be absent from the input; the other fields must be
 * present.
 */
@Serializable
data class TransitRouteResponseItinerariesItem(
    val duration: Double,
    val startTime: String,
    val endTime: String,
    val walkTime: Double? = null,
    val transitTime: Double? = null,
    val waitingTime: Double? = null,
    val walkDistance: Double? = null,
    val transfers: Int? = null,
    val legs: List<TransitRouteResponseItinerariesItemLegsItem>
)
