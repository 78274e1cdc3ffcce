package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Map style response: version, sources and layers, with optional sprite, glyphs and metadata.
 */
@Serializable
data class MapStyleResponse(
    val version: Int,
    val name: String? = null,
    val sources: JsonObject,
    val layers: List<JsonObject>,
    val sprite: String? = null,
    val glyphs: String? = null,
    val metadata: JsonObject? = null
)
