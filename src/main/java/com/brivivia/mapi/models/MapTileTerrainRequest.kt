/*
 * Serializable tile request keyed by required z, x and y; format defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileTerrainRequest(
    val z: Int,
    val x: Int,
    val y: Int,
    val format: String? = null
)
