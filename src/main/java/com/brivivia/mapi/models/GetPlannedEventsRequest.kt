/*
 * Serializable request describing a latitude/longitude bounding box, with optional filters for
 * dates, event types and minimum severity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The four bounds are required; every filter defaults to null and may be omitted.
 */
@Serializable
data class GetPlannedEventsRequest(
    val minLat: Double,
    val minLon: Double,
    val maxLat: Double,
    val maxLon: Double,
    val startDate: String? = null,
    val endDate: String? = null,
    val eventTypes: List<String>? = null,
    val minSeverity: Double? = null
)
