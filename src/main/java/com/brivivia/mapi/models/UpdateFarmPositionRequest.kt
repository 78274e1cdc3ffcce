/*
 * Serializable x, y position for a farm; direction stays untyped JSON and may be null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class UpdateFarmPositionRequest(
    val farm: String,
    val x: Double,
    val y: Double,
    val direction: JsonElement?
)
