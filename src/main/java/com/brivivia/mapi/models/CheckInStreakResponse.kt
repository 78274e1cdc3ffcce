/*
 * Serializable check-in streak data; the two reward fields default to null when missing from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckInStreakResponse(
    val type: String,
    val currentStreak: Int,
    val longestStreak: Int,
    val lastCheckIn: String,
    val rewardGranted: Boolean? = null,
    val rewardType: String? = null,
)
