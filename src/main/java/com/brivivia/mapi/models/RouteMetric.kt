/*
 * Serializable per-service metrics snapshot with all numeric readings held as doubles.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The null default lets decoded input omit uptimeStats.
 */
@Serializable
data class RouteMetric(
    val errorRate: Double,
    val inFlightRequests: Double,
    val lastUpdated: Double,
    val memoryUsage: Double,
    val requestRate: Double,
    val responseTime: Double,
    val service: String,
    val status: String,
    val uptimeStats: RouteMetricUptimeStats? = null
)
