/*
 * Records one crafting event for kotlinx.serialization, binding each property to its JSON key by
 * SerialName.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * ingredientsUsed stays a raw JsonObject, so any JSON object decodes there without a fixed schema.
 */
@Serializable
data class CraftingLog(
    @SerialName("id")
    val id: String,
    @SerialName("user") val user: String,
    @SerialName("recipe") val recipe: String,
    @SerialName("ingredientsUsed") val ingredientsUsed: JsonObject,
    @SerialName("outputItem") val outputItem: String,
    @SerialName("outputQuantity") val outputQuantity: Double,
    @SerialName("crafted") val crafted: String
)
