/*
 * Serializable record tying a user to an incident, with a type, timestamp text and optional
 * coordinates that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IncidentConfirmation(
    val id: String,
    val incidentId: String,
    val userId: String,
    val type: String,
    val createdAt: String,
    val lat: Double? = null,
    val lon: Double? = null,
)
