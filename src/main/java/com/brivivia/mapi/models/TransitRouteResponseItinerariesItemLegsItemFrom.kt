package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Where a leg starts; the name may be absent.
 */
@Serializable
data class TransitRouteResponseItinerariesItemLegsItemFrom(
    val name: String? = null,
    val lat: Double,
    val lon: Double,
    val stopId: String? = null,
    val departure: String? = null
)
