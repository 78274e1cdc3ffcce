package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// --- Itinerary Leg ---

@Serializable
data class TransitRouteResponseItinerariesItemLegsItem(
    val mode: String,
    val startTime: String,
    val endTime: String,
    val duration: Double,
    val distance: Double? = null,
    val shape: String? = null,
    val from: TransitRouteResponseItinerariesItemLegsItemFrom,
    val to: TransitRouteResponseItinerariesItemLegsItemTo,
    val route: TransitRouteResponseItinerariesItemLegsItemRoute? = null,
    val tripId: String? = null,
    val headsign: String? = null,
    val intermediateStops: List<TransitRouteResponseItinerariesItemLegsItemIntermediateStopsItem>? = null,
    val realTime: Boolean? = null,
    val departureDelay: Double? = null,
    val arrivalDelay: Double? = null,
    val steps: List<TransitRouteResponseItinerariesItemLegsItemStepsItem>? = null
)
