/*
 * Serializable event pairing an AchievementGrant with an Achievement; both fields must be present
 * to decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForAchievementsEvent(
    val grantedAchievement: AchievementGrant,
    val achievement: Achievement
)
