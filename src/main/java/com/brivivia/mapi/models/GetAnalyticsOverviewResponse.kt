/*
 * Holds an analytics overview for kotlinx.serialization, pairing each metric with a nullable
 * Double delta field; counts are strings, while engagement rate is a Double.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes, leaving that metric
 * null.
 */
@Serializable
data class GetAnalyticsOverviewResponse(
    val impressions: String? = null,
    val impressionsDelta: Double? = null,
    val profileViews: String? = null,
    val profileViewsDelta: Double? = null,
    val followers: String? = null,
    val followersDelta: Double? = null,
    val engagementRate: Double? = null,
    val engagementRateDelta: Double? = null,
    val likes: String? = null,
    val likesDelta: Double? = null,
    val echoes: String? = null,
    val echoesDelta: Double? = null,
    val replies: String? = null,
    val repliesDelta: Double? = null,
    val bookmarks: String? = null,
    val bookmarksDelta: Double? = null
)
