/*
 * Holds aggregate post statistics: counts arrive as nullable strings, the engagement rate as a
 * double, with top posts nested.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys deserialize without failing.
 */
@Serializable
data class GetMyStatsResponse(
    val totalPosts: String? = null,
    val totalViews: String? = null,
    val totalLikes: String? = null,
    val totalEchoes: String? = null,
    val totalReplies: String? = null,
    val avgEngagementRate: Double? = null,
    val topPosts: List<GetMyStatsResponseTopPostsItem>? = null
)
