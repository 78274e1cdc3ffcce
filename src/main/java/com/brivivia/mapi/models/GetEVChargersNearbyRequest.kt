/*
 * Holds a serializable query for EV chargers near a latitude and longitude; only lat and lon are
 * required, and every filter defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEVChargersNearbyRequest(
    val lat: Double,
    val lon: Double,
    val radius: Double? = null,
    val limit: Double? = null,
    val connectorTypes: List<String>? = null,
    val minPowerKw: Double? = null,
    val networks: List<String>? = null,
    val accessType: String? = null,
    val availableOnly: Boolean? = null,
    val freeOnly: Boolean? = null,
)
