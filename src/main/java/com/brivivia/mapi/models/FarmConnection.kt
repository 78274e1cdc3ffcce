/*
 * Serializable record linking two farms, keeping edge data as raw JSON plus optional alignment
 * offset and mirroring.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only alignmentOffset and mirrored have defaults, so they may be absent when decoding; other
 * fields have none.
 */
@Serializable
data class FarmConnection(
    val id: String,
    val fromFarm: String,
    val toFarm: String,
    val fromEdge: JsonElement?,
    val toEdge: JsonElement?,
    val alignmentOffset: Double? = null,
    val mirrored: Boolean? = null,
    val created: String
)
