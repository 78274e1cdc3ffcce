/*
 * Holds a category search at a lat/lon point, plus optional radius, limit and route fields
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Because of these defaults, kotlinx.serialization can decode input that omits the four optional
 * fields.
 */
@Serializable
data class SearchPOIRequest(
    val category: String,
    val lat: Double,
    val lon: Double,
    val radius: Double? = null,
    val limit: Double? = null,
    val routeGeometry: String? = null,
    val routeBuffer: Double? = null
)
