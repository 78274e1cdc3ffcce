/*
 * Decodes one streak reward entry; when rewardValue or description are absent, they become null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreakRewardsResponseItem(
    val streakType: String,
    val milestone: Int,
    val rewardType: String,
    val rewardValue: String? = null,
    val description: String? = null
)
