/*
 * Serializable record placing a user on a farm at coordinates x, y; direction stays an untyped
 * JsonElement, so any JSON value, or null, is accepted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FarmPlayer(
    val id: String,
    val user: String,
    val farm: String,
    val x: Double,
    val y: Double,
    val direction: JsonElement?,
    val lastSeen: String
)
