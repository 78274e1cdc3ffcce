/*
 * Serializable terrain tile response; elevation range and cached flag default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileTerrainResponse(
    val tile: String,
    val contentType: String,
    val format: String,
    val minElevation: Double? = null,
    val maxElevation: Double? = null,
    val cached: Boolean? = null,
)
