package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A stop the leg passes without alighting; every field defaults to null.
 */
@Serializable
data class TransitRouteResponseItinerariesItemLegsItemIntermediateStopsItem(
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val stopId: String? = null,
    val arrival: String? = null,
    val departure: String? = null
)
