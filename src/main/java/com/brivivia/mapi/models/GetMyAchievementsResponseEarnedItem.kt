/*
 * Pairs an achievement's definition with its grant record; kotlinx.serialization requires both
 * when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyAchievementsResponseEarnedItem(
    val achievement: GetMyAchievementsResponseEarnedItemAchievement,
    val grant: GetMyAchievementsResponseEarnedItemGrant
)
