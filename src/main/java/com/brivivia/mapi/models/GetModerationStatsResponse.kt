/*
 * Carries aggregate moderation counts plus optional rates, top categories and a 24-hour breakdown,
 * serialized with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * totalScans, totalFlagged and pendingReview have no defaults, so decoding fails when any of them
 * is missing.
 */
@Serializable
data class GetModerationStatsResponse(
    val totalScans: Int,
    val totalFlagged: Int,
    val totalRemoved: Int? = null,
    val pendingReview: Int,
    val avgResponseTime: Double? = null,
    val topCategories: List<GetModerationStatsResponseTopCategoriesItem>? = null,
    val accuracyRate: Double? = null,
    val last24Hours: GetModerationStatsResponseLast24Hours? = null,
)
