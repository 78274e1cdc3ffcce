/*
 * Holds one endpoint's name, path, type, status and latency for a service's endpoints list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * All six fields are required when decoding.
 */
@Serializable
data class GetServiceStatusResponseEndpointsItem(
    val name: String,
    val path: String,
    val type: String,
    val status: String,
    val latencyMs: Double,
    val lastChecked: String
)
