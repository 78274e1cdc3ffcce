/*
 * Holds one endpoint's status snapshot for kotlinx serialization, with uptime figures and a nested
 * list of past check results.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEndpointStatusResponse(
	val name: String,
	val path: String,
	val service: String,
	val type: String,
	val status: String,
	val latencyMs: Double,
	val uptime24h: Double,
	val uptime7d: Double,
	val lastChecked: String,
	val history: List<GetEndpointStatusResponseHistoryItem>
)
