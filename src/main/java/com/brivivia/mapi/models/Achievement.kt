/*
 * Serializable model of one achievement.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Nullable fields default to null when absent; id, icon, name, points and created are required,
 * and tier stays untyped JSON.
 */
@Serializable
data class Achievement(
    val description: String? = null,
    val id: String,
    val icon: String,
    val name: String,
    val points: Double,
    val tier: JsonElement? = null,
    val game: Double? = null,
    val claimable: Boolean? = null,
    val created: String,
    val updated: String? = null,
)
