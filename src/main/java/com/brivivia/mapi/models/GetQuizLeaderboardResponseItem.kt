/*
 * Carries one quiz leaderboard row; username and completedAt fall back to null when absent from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetQuizLeaderboardResponseItem(
    val userId: String,
    val username: String? = null,
    val score: Int,
    val percentage: Double,
    val completedAt: String? = null
)
