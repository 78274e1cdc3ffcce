/*
 * Incident report payload: type and coordinates are required; heading, description, severity,
 * subtype, road and direction default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportIncidentRequest(
    val type: String,
    val lat: Double,
    val lon: Double,
    val heading: Double? = null,
    val description: String? = null,
    val severity: Double? = null,
    val hazardSubtype: String? = null,
    val roadName: String? = null,
    val direction: String? = null
)
