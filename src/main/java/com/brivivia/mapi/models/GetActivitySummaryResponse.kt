/*
 * Decodes an activity summary reply in which every field defaults to null, so keys left out of the
 * payload still deserialize.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetActivitySummaryResponse(
    val postsCreated: String? = null,
    val repliesGiven: String? = null,
    val likesGiven: String? = null,
    val currentStreak: Double? = null,
    val longestStreak: Double? = null,
    val mostActiveDay: String? = null,
    val mostActiveHour: Double? = null,
    val dailyActivity: List<GetActivitySummaryResponseDailyActivityItem>? = null
)
