/*
 * Serializable request with integers z, x and y; style defaults to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MapTileRequest(
    val z: Int,
    val x: Int,
    val y: Int,
    val style: String? = null
)
