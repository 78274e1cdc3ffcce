/*
 * Models one farm tile record, encoded to or decoded from JSON through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * tileType and lastCropType stay raw JsonElement values, so nothing here checks their inner
 * structure.
 */
@Serializable
data class FarmTile(
    val id: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val tileType: JsonElement?,
    val wateredAt: String? = null,
    val voidFatigue: Double? = null,
    val lastCropType: JsonElement? = null,
    val harvestCount: Double? = null,
    val created: String? = null
)
