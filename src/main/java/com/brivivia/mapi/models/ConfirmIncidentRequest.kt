/*
 * Serializable request with required incidentId and type; lat and lon default to null, so JSON may
 * omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmIncidentRequest(
    val incidentId: String,
    val type: String,
    val lat: Double? = null,
    val lon: Double? = null,
)
