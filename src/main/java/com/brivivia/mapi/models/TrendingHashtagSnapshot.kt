/*
 * Serializable record of one hashtag's rank and usage count within a time range, captured at a
 * snapshot time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TrendingHashtagSnapshot(
    val id: String,
    val hashtagId: String,
    val hashtagText: String,
    val usageCount: String,
    val rank: Double,
    val timeRange: String,
    val snapshotAt: String,
)
