/*
 * Serializable data record of a crop's position, growth stage, timestamps and yields, with its
 * type left as untyped JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * With default Json settings, only the four trailing properties may be absent, while cropType may
 * be null yet must still appear.
 */
@Serializable
data class FarmCrop(
    val id: String,
    val farm: String,
    val cropType: JsonElement?,
    val x: Double,
    val y: Double,
    val stage: Double,
    val plantedAt: String,
    val wateredAt: String? = null,
    val nextGrowth: String? = null,
    val harvestYield: Double? = null,
    val seedYield: Double? = null,
)
