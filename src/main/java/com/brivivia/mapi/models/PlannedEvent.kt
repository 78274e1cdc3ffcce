/*
 * Holds one planned event record (location, time window, severity and source details) as an
 * immutable value that kotlinx.serialization can encode to and decode from JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * The generated serializer requires id, title, eventType, lat, lon, startsAt, status and createdAt
 * in the input. Every other field defaults to null when its key is absent. Times stay as unparsed
 * strings, and affectedRoads stays as a raw JsonArray.
 */
@Serializable
data class PlannedEvent(
    val id: String,
    val title: String,
    val description: String? = null,
    val eventType: String,
    val lat: Double,
    val lon: Double,
    val affectedRadius: Double? = null,
    val affectedRoads: JsonArray? = null,
    val affectedArea: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val allDay: Boolean? = null,
    val recurring: Boolean? = null,
    val recurrenceRule: String? = null,
    val severity: Double? = null,
    val delayMinutes: Double? = null,
    val alternateRoute: String? = null,
    val sourceType: String? = null,
    val sourceUrl: String? = null,
    val reporterId: String? = null,
    val status: String,
    val verified: Boolean? = null,
    val geohash: String? = null,
    val createdAt: String,
    val updatedAt: String? = null
)
