package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Get analysis statistics response
 */
@Serializable
data class GetAnalysisStatsResponse(
    val totalPosts: Int,
    val analyzedPosts: Int,
    val pendingPosts: Int,
    val processingPosts: Int? = null,
    val failedPosts: Int? = null,
    val statusCounts: GetAnalysisStatsResponseStatusCounts,
    val mediaTypeCounts: GetAnalysisStatsResponseMediaTypeCounts? = null,
    val recentAnalyses: List<GetAnalysisStatsResponseRecentAnalysesItem>? = null,
    val recentErrors: List<GetAnalysisStatsResponseRecentErrorsItem>? = null,
    val processingRate: GetAnalysisStatsResponseProcessingRate? = null
)
