/*
 * Serializable response of cells, resolution and point and cell counts; all four fields must be
 * present when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3AggregateResponse(
    val cells: List<H3AggregateResponseCellsItem>,
    val resolution: Int,
    val totalPoints: Int,
    val uniqueCells: Int
)
