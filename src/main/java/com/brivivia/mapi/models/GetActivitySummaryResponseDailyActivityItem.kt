package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * One day of the summary; every field defaults to null.
 */
@Serializable
data class GetActivitySummaryResponseDailyActivityItem(
    val date: String? = null,
    val posts: Int? = null,
    val replies: Int? = null,
    val likes: Int? = null
)
