/*
 * Holds one speed camera report: its position, optional heading and speed limit, counts, status
 * and timestamps, with optional fields defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, id, type, lat, lon, status and createdAt have no defaults, so each must be
 * present in the input.
 */
@Serializable
data class SpeedCamera(
    val id: String,
    val reporterId: String? = null,
    val type: String,
    val lat: Double,
    val lon: Double,
    val heading: Double? = null,
    val speedLimit: Double? = null,
    val speedLimitUnit: String? = null,
    val roadName: String? = null,
    val direction: String? = null,
    val confirmations: Double? = null,
    val reports: Double? = null,
    val status: String,
    val createdAt: String,
    val updatedAt: String? = null,
    val lastConfirmedAt: String? = null,
    val geohash: String? = null,
    val partnerId: String? = null
)
