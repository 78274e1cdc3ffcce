/*
 * Serializable campaign stats response; the four totals are held as strings, while ctr is a Double
 * and timeline is a list of items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPromoCampaignStatsResponse(
    val totalImpressions: String,
    val totalClicks: String,
    val totalDismissals: String,
    val totalSpent: String,
    val ctr: Double,
    val timeline: List<GetPromoCampaignStatsResponseTimelineItem>,
)
