/*
 * Serializable record of one crafting event with its recipe, ingredients and output.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * ingredientsUsed stays an untyped JSON array, and no field has a default.
 */
@Serializable
data class FarmCraftingLog(
    val id: String,
    val user: String,
    val farm: String,
    val recipe: String,
    val ingredientsUsed: JsonArray,
    val outputItemType: String,
    val outputItemId: String,
    val outputQuantity: Double,
    val crafted: String
)
