/*
 * A kotlinx-serializable record of one farm action, with a target point, optional item and actor
 * references, and optional processing-status fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Because actionType is a raw JsonElement, it accepts any JSON shape. By default, properties with
 * defaults may be left out of the input, and the other properties must be present.
 */
@Serializable
data class FarmAction(
    val id: String,
    val user: String,
    val farm: String,
    val actionType: JsonElement?,
    val targetX: Double,
    val targetY: Double,
    val itemType: String? = null,
    val itemId: String? = null,
    val created: String,
    val processed: Boolean? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
    val error: String? = null,
    val actorType: String? = null,
    val actorId: String? = null,
)
