/*
 * Carries a user's level and prestige, keeping XP totals and thresholds as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PrestigeResponse(
    val userId: String,
    val totalXp: String,
    val level: Int,
    val currentLevelXp: String,
    val nextLevelXp: String,
    val prestigeLevel: Int
)
