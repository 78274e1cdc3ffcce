/*
 * Serializable request with x/y target doubles and an action type kept as raw, nullable JSON, so
 * any JSON shape fits. The optional item type and id default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class QueueFarmActionRequest(
    val actionType: JsonElement?,
    val targetX: Double,
    val targetY: Double,
    val itemType: String? = null,
    val itemId: String? = null
)
