package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Driving statistics of the current user.
 *
 * Every field except [userId] is optional and defaults to null.
 */
@Serializable
data class GetMyDrivingStatsResponse(
    val userId: String,

    // ── Distance ──────────────────────────────────────────────────────────────
    val totalDistanceKm: Double? = null,
    val longestTripKm: Double? = null,

    // ── Trip Counts ───────────────────────────────────────────────────────────
    val totalTrips: Double? = null,
    val nightTrips: Double? = null,
    val weekendTrips: Double? = null,

    // ── Drive Time ────────────────────────────────────────────────────────────
    val totalDrivingMinutes: Double? = null,
    val longestTripMinutes: Double? = null,

    // ── Geography ─────────────────────────────────────────────────────────────
    val uniquePlacesVisited: Double? = null,
    val uniqueCounties: Double? = null,
    val uniqueStates: Double? = null,
    val uniqueCountries: Double? = null,

    // ── Incidents ─────────────────────────────────────────────────────────────
    val incidentsReported: Double? = null,
    val incidentsConfirmed: Double? = null,
    val reviewsWritten: Double? = null,

    // ── Safe Driving ──────────────────────────────────────────────────────────
    val consecutiveSafeDays: Double? = null,
    val speedingIncidents: Double? = null,
    val currentStreak: Double? = null,
    val longestStreak: Double? = null,

    // ── Meta ──────────────────────────────────────────────────────────────────
    val lastActiveDate: String? = null,
    val updatedAt: String? = null,
)
