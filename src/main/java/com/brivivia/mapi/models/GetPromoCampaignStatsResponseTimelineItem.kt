/*
 * One serializable stats timeline entry, where the counts and the spend are all held as strings
 * rather than numbers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPromoCampaignStatsResponseTimelineItem(
    val period: String,
    val impressions: String,
    val clicks: String,
    val dismissals: String,
    val spent: String
)
