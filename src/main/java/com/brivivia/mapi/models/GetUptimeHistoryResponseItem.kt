/*
 * Serializable per-date record of uptime percentage, total and failed check counts, and average
 * latency.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUptimeHistoryResponseItem(
    val date: String,
    val uptimePercent: Double,
    val totalChecks: Int,
    val failedChecks: Int,
    val avgLatencyMs: Double,
)
