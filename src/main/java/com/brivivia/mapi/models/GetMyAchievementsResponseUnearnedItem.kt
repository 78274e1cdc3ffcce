/*
 * Serializable unearned achievement with its progress and current value; no field has a default,
 * so decoding requires all three.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyAchievementsResponseUnearnedItem(
    val achievement: GetMyAchievementsResponseUnearnedItemAchievement,
    val progress: Double,
    val currentValue: Double
)
