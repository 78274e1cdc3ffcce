/*
 * Serializable request carrying a station id, fuel type and reported price.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportFuelPriceRequest(
    val stationId: Double,
    val fuelType: String,
    val price: Double
)
