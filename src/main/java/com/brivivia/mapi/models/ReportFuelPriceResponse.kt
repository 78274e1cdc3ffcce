/*
 * Serializable fuel price report result; previous price and points default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportFuelPriceResponse(
    val success: Boolean,
    val stationId: Double,
    val previousPrice: Double? = null,
    val newPrice: Double,
    val pointsAwarded: Double? = null
)
