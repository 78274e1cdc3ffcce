/*
 * Serializable record of a link between two farm identifiers, with optional placement fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only toEdge, alignmentOffset and mirrored default to null; direction is nullable but has no
 * default.
 */
@Serializable
data class FarmConnectionRequest(
    val id: String,
    val fromFarm: String,
    val toFarm: String,
    val direction: JsonElement?,
    val toEdge: JsonElement? = null,
    val alignmentOffset: Double? = null,
    val mirrored: Boolean? = null,
    val created: String
)
