/*
 * Describes an isochrone result: its origin, list of cells and resolution.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * costing, maxTime and totalReachable default to null, so decoding accepts input that omits them.
 */
@Serializable
data class H3IsochroneResponse(
    val origin: H3IsochroneResponseOrigin,
    val cells: List<H3IsochroneResponseCellsItem>,
    val resolution: Int,
    val costing: String? = null,
    val maxTime: Double? = null,
    val totalReachable: Int? = null,
)
