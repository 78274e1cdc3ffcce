/*
 * Holds one achievement's definition as decoded by kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Absent rewards, hidden or order decode as null; an absent required field makes decoding fail.
 */
@Serializable
data class GetMyAchievementsResponseEarnedItemAchievement(
    val id: String,
    val name: String,
    val description: String,
    val icon: String,
    val category: String,
    val requirement: String,
    val threshold: Double,
    val pointsReward: Double? = null,
    val electrumReward: Double? = null,
    val hidden: Boolean? = null,
    val order: Double? = null
)
