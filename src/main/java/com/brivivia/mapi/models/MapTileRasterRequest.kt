/*
 * Serializable request carrying integers z, x and y; style and size may be omitted and then
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileRasterRequest(
    val z: Int,
    val x: Int,
    val y: Int,
    val style: String? = null,
    val size: Int? = null
)
