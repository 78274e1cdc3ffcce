/*
 * Serializable record of one fuel price report for a station by a user, with createdAt kept as an
 * unparsed string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FuelPriceReport(
    val id: String,
    val stationId: String,
    val userId: String,
    val fuelType: String,
    val price: Double,
    val createdAt: String
)
