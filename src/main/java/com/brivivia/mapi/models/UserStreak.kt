/*
 * Serializable record of a user's streak, with current and longest counts.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoded input may omit them.
 */
@Serializable
data class UserStreak(
    val id: String,
    val userId: String,
    val type: String,
    val currentStreak: Double,
    val longestStreak: Double,
    val lastActivityAt: String? = null,
    val freezesRemaining: Double? = null,
    val created: String,
    val updated: String? = null
)
