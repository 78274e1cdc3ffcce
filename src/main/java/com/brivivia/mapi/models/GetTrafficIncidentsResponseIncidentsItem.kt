/*
 * Holds one traffic incident decoded from serialized data, with its position and optional delay,
 * timing and geometry details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, category, lat and lon have no defaults, so decoding fails if any is missing; absent
 * other fields become null.
 */
@Serializable
data class GetTrafficIncidentsResponseIncidentsItem(
    val id: String,
    val category: String,
    val subcategory: String? = null,
    val lat: Double,
    val lon: Double,
    val description: String? = null,
    val cause: String? = null,
    val delay: Double? = null,
    val magnitudeOfDelay: Double? = null,
    val length: Double? = null,
    val roadName: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val geometry: List<List<Double>>? = null
)
