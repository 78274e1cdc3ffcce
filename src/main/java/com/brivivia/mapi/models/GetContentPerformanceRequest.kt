/*
 * Serializable request parameters where only period is required; the sorting and paging fields
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentPerformanceRequest(
	val period: String,
	val sortBy: String? = null,
	val sortDir: String? = null,
	val page: Double? = null,
	val pageSize: Double? = null,
)
