package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Where a leg ends; the name may be absent.
 */
@Serializable
data class TransitRouteResponseItinerariesItemLegsItemTo(
    val name: String? = null,
    val lat: Double,
    val lon: Double,
    val stopId: String? = null,
    val arrival: String? = null
)
