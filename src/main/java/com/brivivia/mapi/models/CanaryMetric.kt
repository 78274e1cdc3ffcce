/*
 * Serializable record of a single canary test result against one endpoint.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CanaryMetric(
    val id: String,
    val timestamp: String,
    val testName: String,
    val endpoint: String,
    val testType: String,
    val tier: String,
    val success: Boolean,
    val statusCode: Double? = null,
    val latencyMs: Double,
    val error: String? = null,
    val region: String? = null,
    val created: String
)
