/*
 * Serializable result pairing the input coordinates with a list of edge entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LocatePointResponse(
    val inputLat: Double,
    val inputLon: Double,
    val edges: List<LocatePointResponseEdgesItem>,
)
