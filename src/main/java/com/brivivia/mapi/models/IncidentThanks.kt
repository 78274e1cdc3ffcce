/*
 * Serializable record tying a user to an incident, with its own id and timestamp text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IncidentThanks(
    val id: String,
    val incidentId: String,
    val userId: String,
    val createdAt: String,
)
