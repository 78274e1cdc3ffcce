/*
 * Holds one building placed on a farm as a serializable record with map position, level and
 * placement time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The building type stays raw JSON and may be null, and updated may be omitted since it defaults
 * to null.
 */
@Serializable
data class FarmBuilding(
    val id: String,
    val farm: String,
    val buildingType: JsonElement?,
    val x: Double,
    val y: Double,
    val level: Double,
    val placedAt: String,
    val updated: String? = null
)
