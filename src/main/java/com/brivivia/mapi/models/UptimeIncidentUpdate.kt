/*
 * Serializable status note linked to an incident by incidentId; every field is required when
 * decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UptimeIncidentUpdate(
    val id: String,
    val incidentId: String,
    val status: String,
    val message: String,
    val created: String
)
