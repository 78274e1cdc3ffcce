/*
 * Serializable request body with a crop type kept as raw, nullable JSON and x, y coordinates.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PlantCropRequest(
    val cropType: JsonElement?,
    val x: Double,
    val y: Double,
)
