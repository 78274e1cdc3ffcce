/*
 * Serializable per-type count and average views and engagement; every field defaults to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentOptimizationResponseContentTypePerformanceItem(
	val type: String? = null,
	val count: Double? = null,
	val avgViews: Double? = null,
	val avgEngagement: Double? = null,
)
