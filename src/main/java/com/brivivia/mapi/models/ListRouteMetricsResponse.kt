/*
 * Serializable response whose metrics list and timestamp both decode to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRouteMetricsResponse(
    val metrics: List<RouteMetric>? = null,
    val timestamp: String? = null,
)
