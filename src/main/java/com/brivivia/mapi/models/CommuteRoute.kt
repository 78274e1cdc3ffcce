/*
 * Describes one saved commute route as an immutable value that kotlinx.serialization encodes and
 * decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Properties with defaults may be missing from decoded JSON, while id, userId, name, coordinates
 * and createdAt must be present; daysOfWeek stays an untyped JsonArray whose elements callers read
 * themselves.
 */
@Serializable
data class CommuteRoute(
    val id: String,
    val userId: String,
    val name: String,
    val startName: String? = null,
    val startLat: Double,
    val startLon: Double,
    val endName: String? = null,
    val endLat: Double,
    val endLon: Double,
    val routeGeometry: String? = null,
    val distanceMeters: Double? = null,
    val typicalDurationSeconds: Double? = null,
    val typicalDepartureTime: String? = null,
    val daysOfWeek: JsonArray? = null,
    val shareWithFriends: Boolean? = null,
    val isActive: Boolean? = null,
    val createdAt: String,
    val updatedAt: String? = null,
)
