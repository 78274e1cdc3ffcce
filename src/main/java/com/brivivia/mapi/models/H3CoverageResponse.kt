/*
 * Serializable coverage result: a list of cells, their resolution, a total count, and an area that
 * defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3CoverageResponse(
    val cells: List<H3CoverageResponseCellsItem>,
    val resolution: Int,
    val totalCells: Int,
    val areaKm2: Double? = null
)
