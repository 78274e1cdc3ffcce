/*
 * Serializable leaderboard row in which userId and currentStreak are required, while username and
 * longestStreak default to null when absent from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreakLeaderboardResponseItem(
    val userId: String,
    val username: String? = null,
    val currentStreak: Int,
    val longestStreak: Int? = null
)
