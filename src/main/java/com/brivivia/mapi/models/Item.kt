/*
 * Holds one item record for kotlinx.serialization; decoding fails if a field without a default is
 * missing, while nullable fields fall back to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * dropSources stays a raw JsonObject, so its inner structure is not checked when decoding.
 */
@Serializable
data class Item(
    val id: String,
    val name: String,
    val description: String? = null,
    val icon: String,
    val rarity: String,
    val category: String,
    val obtainedVia: String,
    val electrumCost: Double? = null,
    val dropSources: JsonObject? = null,
    val slot: String? = null,
    val tradeable: Boolean? = null,
    val stackable: Boolean? = null,
    val maxStack: Double? = null,
    val availableFrom: String? = null,
    val availableUntil: String? = null,
    val active: Boolean,
    val created: String,
    val updated: String? = null,
)
