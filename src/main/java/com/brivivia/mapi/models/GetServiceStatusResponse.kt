/*
 * Carries one service's status, uptime figures, average latency and a list of its endpoints.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is absent.
 */
@Serializable
data class GetServiceStatusResponse(
    val name: String,
    val status: String,
    val uptime24h: Double,
    val uptime7d: Double,
    val uptime30d: Double,
    val uptime90d: Double,
    val avgLatencyMs: Double,
    val lastChecked: String,
    val endpoints: List<GetServiceStatusResponseEndpointsItem>
)
