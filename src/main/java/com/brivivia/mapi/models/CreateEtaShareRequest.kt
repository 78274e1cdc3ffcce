/*
 * Serializable payload for creating an ETA share; the four coordinates are required, and the other
 * fields default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateEtaShareRequest(
    val destinationName: String? = null,
    val destinationLat: Double,
    val destinationLon: Double,
    val currentLat: Double,
    val currentLon: Double,
    val estimatedArrival: String? = null,
    val isPublic: Boolean? = null,
    val expiresInHours: Double? = null,
)
