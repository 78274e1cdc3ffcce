/*
 * Describes an isochrone request around a lat/lon origin, with optional costing, time, distance
 * and resolution.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only lat and lon must appear in decoded input.
 */
@Serializable
data class H3IsochroneRequest(
    val lat: Double,
    val lon: Double,
    val costing: String? = null,
    val maxTime: Double? = null,
    val maxDistance: Double? = null,
    val resolution: Int? = null
)
