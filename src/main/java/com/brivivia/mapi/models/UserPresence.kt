package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Presence information for a user
 * Holds status, last activity, location sharing and the current game
 */
@Serializable
data class UserPresence(
    val userId: String,
    val status: String,
    val lastSeen: String,
    val lastActivity: String? = null,
    val deviceType: String? = null,
    // Location sharing (optional)
    val lat: Double? = null,
    val lon: Double? = null,
    val accuracy: Double? = null,
    val heading: Double? = null,
    val speed: Double? = null,
    val locationUpdatedAt: String? = null,
    val sharingLocation: Boolean? = null,
    // Currently playing game
    val currentGame: String? = null,
    val currentMatchId: String? = null,
    val gameStartedAt: String? = null
)
