/*
 * Serializable request body with a tree type kept as raw, nullable JSON and x, y coordinates.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PlantTreeRequest(
    val treeType: JsonElement?,
    val x: Double,
    val y: Double,
)
