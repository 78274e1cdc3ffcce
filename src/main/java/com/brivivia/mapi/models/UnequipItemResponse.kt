/*
 * Unequip reply; missing fields decode to null, and equipped items stay as raw JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UnequipItemResponse(
    val success: Boolean? = null,
    val equippedItems: JsonObject? = null
)
