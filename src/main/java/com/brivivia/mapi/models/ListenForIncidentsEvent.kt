/*
 * Serializable incident event that pairs a required eventType string with a required incident
 * value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForIncidentsEvent(
    val eventType: String,
    val incident: ListenForIncidentsEventIncident
)
