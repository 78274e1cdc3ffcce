/*
 * Decodes an equip-item result; every field defaults to null, so any key may be absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class EquipItemResponse(
    val success: Boolean? = null,
    val slot: String? = null,
    val equippedItems: JsonObject? = null // Returns equippedItems as JSON object
)
