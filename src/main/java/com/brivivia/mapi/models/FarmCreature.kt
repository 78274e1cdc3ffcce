/*
 * Holds one farm creature record that kotlinx.serialization maps to and from JSON, with position,
 * taming, bonus and arrival or departure fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * creatureType, rarity and bonusType stay raw JsonElement values, so callers must interpret their
 * shape.
 */
@Serializable
data class FarmCreature(
    val id: String,
    val creatureType: JsonElement?,
    val name: String? = null,
    val currentFarm: String,
    val x: Double,
    val y: Double,
    val tamed: Boolean? = null,
    val tamedBy: String? = null,
    val tamedAt: String? = null,
    val rarity: JsonElement?,
    val bonusType: JsonElement? = null,
    val bonusValue: Double? = null,
    val arrivedAt: String,
    val departsAt: String? = null,
    val updated: String? = null
)
