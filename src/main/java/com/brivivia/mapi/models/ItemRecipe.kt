/*
 * Holds one serializable recipe: an output item and quantity made from ingredients left as a raw
 * JsonObject, with optional tier, achievement and time-window gating.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Fields defaulted to null may be missing from decoded JSON; the date fields stay unparsed
 * strings.
 */
@Serializable
data class ItemRecipe(
    val id:                  String,
    val name:                String,
    val description:         String?      = null,
    val outputItem:          String,
    val outputQuantity:      Double,
    val ingredients:         JsonObject,
    val requiredTier:        String?      = null,
    val requiredAchievement: String?      = null,
    val hidden:              Boolean?     = null,
    val active:              Boolean,
    val availableFrom:       String?      = null,
    val availableUntil:      String?      = null,
    val created:             String,
    val updated:             String?      = null
)
