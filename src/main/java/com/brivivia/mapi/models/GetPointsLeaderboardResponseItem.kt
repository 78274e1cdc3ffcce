/*
 * Decodes one leaderboard row, where username and prestigeLevel default to null when absent and
 * totalXp arrives as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPointsLeaderboardResponseItem(
    val userId: String,
    val username: String? = null,
    val totalXp: String,
    val level: Int,
    val prestigeLevel: Int? = null
)
