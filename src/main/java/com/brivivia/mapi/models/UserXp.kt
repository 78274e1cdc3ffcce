/*
 * Carries a user's XP total, level and timestamps in serializable form.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be missing from decoded input.
 */
@Serializable
data class UserXp(
    val userId: String,
    val totalXp: String,
    val level: Double,
    val prestigeLevel: Double? = null,
    val xpMultiplier: Double? = null,
    val created: String,
    val updated: String? = null
)
