/*
 * Serializable reward tied to a streak milestone; rewardId defaults to null when it is missing
 * from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreakReward(
    val id: String,
    val streakType: String,
    val milestone: Double,
    val rewardType: String,
    val rewardId: String? = null,
    val rewardAmount: Double,
    val created: String
)
