/*
 * Holds one service's metrics and status text, and kotlinx.serialization can read and write it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every numeric field, lastUpdated included, is a Double.
 */
@Serializable
data class RouteStatus(
    val errorRate: Double,
    val inFlightRequests: Double,
    val lastUpdated: Double,
    val memoryUsage: Double,
    val requestRate: Double,
    val responseTime: Double,
    val service: String,
    val status: String
)
