/*
 * Serializable request body carrying the locations to route between; the other settings are
 * nullable and default to null, so callers may supply only locations.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class OptimizedRouteRequest(
    val locations: List<OptimizedRouteRequestLocationsItem>,
    val costing: String? = null,
    val units: String? = null,
    val language: String? = null,
    val shapeFormat: String? = null
)
