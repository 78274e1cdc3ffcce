/*
 * Serializable request body giving a farm and x, y tile coordinates, with no field optional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class WaterTileRequest(val farm: String, val x: Double, val y: Double)
