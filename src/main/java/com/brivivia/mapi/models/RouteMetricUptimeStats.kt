/*
 * Carries a route's optional uptime, incident and average response time figures, each kept per
 * time window.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds even when any key is missing.
 */
@Serializable
data class RouteMetricUptimeStats(
    val uptime24h: Double? = null,
    val uptime7d: Double? = null,
    val uptime30d: Double? = null,
    val uptime90d: Double? = null,
    val incidents24h: Double? = null,
    val incidents7d: Double? = null,
    val incidents30d: Double? = null,
    val averageResponseTime24h: Double? = null,
    val averageResponseTime7d: Double? = null
)
