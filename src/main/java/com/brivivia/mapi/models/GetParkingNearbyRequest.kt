/*
 * Holds a required latitude and longitude plus optional parking filters, all in a
 * kotlinx.serialization model.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The nullable filters default to null, so callers set only the ones they need.
 */
@Serializable
data class GetParkingNearbyRequest(
    val lat: Double,
    val lon: Double,
    val radius: Double? = null,
    val limit: Double? = null,
    val parkingType: List<String>? = null,
    val maxPricePerHour: Double? = null,
    val freeOnly: Boolean? = null,
    val heightRequired: Double? = null,
    val evChargingRequired: Boolean? = null,
    val availableOnly: Boolean? = null
)
