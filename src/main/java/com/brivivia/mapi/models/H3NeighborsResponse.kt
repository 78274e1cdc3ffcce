/*
 * Serializable response holding an origin H3 cell string, its neighbor entries, k and totalCells.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3NeighborsResponse(
    val origin: String,
    val neighbors: List<H3NeighborsResponseNeighborsItem>,
    val k: Int,
    val totalCells: Int
)
