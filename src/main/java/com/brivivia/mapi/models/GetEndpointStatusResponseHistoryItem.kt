/*
 * Serializable record of one past check: its time, whether it succeeded, its latency and its
 * status code.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEndpointStatusResponseHistoryItem(
	val timestamp: String,
	val success: Boolean,
	val latencyMs: Double,
	val statusCode: Int
)
