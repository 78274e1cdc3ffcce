package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// ==================== Active Commute Models ====================

@Serializable
data class ActiveCommute(
    val id: String,
    val userId: String,
    val commuteRouteId: String,
    val currentLat: Double? = null,
    val currentLon: Double? = null,
    val currentHeading: Double? = null,
    val currentSpeed: Double? = null,
    val estimatedArrival: String? = null,
    val distanceRemainingMeters: Double? = null,
    val startedAt: String,
    val completedAt: String? = null,
    val status: String,
    val lastLocationUpdate: String? = null
)
