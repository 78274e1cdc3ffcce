/*
 * Serializable achievement listing with earned items, optional unearned items and totals.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyAchievementsResponse(
    val earned: List<GetMyAchievementsResponseEarnedItem>,
    val unearned: List<GetMyAchievementsResponseUnearnedItem>? = null,
    val totalEarned: Double,
    val totalAvailable: Double
)
