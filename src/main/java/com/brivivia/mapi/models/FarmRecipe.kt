package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Fields defaulting to null may be absent from the JSON; id, name, ingredients, the output fields,
 * active and created must be present or decoding fails.
 */
@Serializable
data class FarmRecipe(
    val id: String,
    val name: String,
    val description: String? = null,
    /**
     * Ingredients required to craft this recipe.
     */
    val ingredients: JsonObject,
    /**
     * Type of the output item.
     */
    val outputItemType: String,
    /**
     * ID of the output item.
     */
    val outputItemId: String,
    val outputQuantity: Double,
    /** Time to craft, if any */
    val craftingTime: Double? = null,
    /** Achievement ID required to unlock this recipe */
    val unlockAchievement: String? = null,
    /** Level required to unlock */
    val unlockLevel: Double? = null,
    val active: Boolean,
    val created: String,
    val updated: String? = null
)
