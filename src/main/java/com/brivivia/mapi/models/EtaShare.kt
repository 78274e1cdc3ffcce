/*
 * Holds one shared arrival estimate as a serializable record: a required destination point,
 * optional live position, heading and speed, remaining distance and time, a status string, and
 * timestamps kept as unparsed strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with null defaults may be absent, but id, shareId, userId, both
 * destination coordinates, status and createdAt must be present.
 */
@Serializable
data class EtaShare(
    val id: String,
    val shareId: String,
    val userId: String,
    val destinationName: String? = null,
    val destinationLat: Double,
    val destinationLon: Double,
    val currentLat: Double? = null,
    val currentLon: Double? = null,
    val currentHeading: Double? = null,
    val currentSpeed: Double? = null,
    val estimatedArrival: String? = null,
    val distanceRemainingMeters: Double? = null,
    val timeRemainingSeconds: Double? = null,
    val status: String,
    val arrivedAt: String? = null,
    val expiresAt: String? = null,
    val isPublic: Boolean? = null,
    val createdAt: String,
    val updatedAt: String? = null,
    val lastLocationUpdate: String? = null
)
