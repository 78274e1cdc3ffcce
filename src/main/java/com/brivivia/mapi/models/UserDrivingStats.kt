/*
 * Holds one user's driving and reporting statistics as a serializable record keyed by userId.
 * Every other field is nullable and defaults to null, so a payload carrying only userId still
 * decodes. Counts are stored as Double, and dates stay as unparsed strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Under the default Json configuration, fields still at their null default are omitted when
 * encoding and may be absent when decoding.
 */
@Serializable
data class UserDrivingStats(
    val userId: String,
    val totalDistanceKm: Double? = null,
    val longestTripKm: Double? = null,
    val totalTrips: Double? = null,
    val nightTrips: Double? = null,
    val weekendTrips: Double? = null,
    val totalDrivingMinutes: Double? = null,
    val longestTripMinutes: Double? = null,
    val uniquePlacesVisited: Double? = null,
    val uniqueCounties: Double? = null,
    val uniqueStates: Double? = null,
    val uniqueCountries: Double? = null,
    val incidentsReported: Double? = null,
    val incidentsConfirmed: Double? = null,
    val reviewsWritten: Double? = null,
    val thanksReceived: Double? = null,
    val reportingPoints: Double? = null,
    val reportingRank: Double? = null,
    val consecutiveSafeDays: Double? = null,
    val speedingIncidents: Double? = null,
    val currentStreak: Double? = null,
    val longestStreak: Double? = null,
    val lastActiveDate: String? = null,
    val updatedAt: String? = null
)
