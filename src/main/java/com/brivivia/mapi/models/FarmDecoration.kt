/*
 * Serializable data record of a decoration's position and placement time, with its type left as an
 * untyped JSON element.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default, so with default Json settings every key must appear when decoding.
 */
@Serializable
data class FarmDecoration(
    val id: String,
    val farm: String,
    val decorationType: JsonElement?,
    val x: Double,
    val y: Double,
    val placedAt: String,
)
