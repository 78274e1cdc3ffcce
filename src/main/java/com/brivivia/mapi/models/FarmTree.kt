/*
 * Describes a tree's position, growth stage and timestamps as a serializable record.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * treeType stays unparsed JSON and may be null.
 */
@Serializable
data class FarmTree(
    val id: String,
    val farm: String,
    val treeType: JsonElement?,
    val x: Double,
    val y: Double,
    val stage: Double,
    val plantedAt: String,
    val wateredAt: String? = null,
    val nextGrowth: String? = null,
)
