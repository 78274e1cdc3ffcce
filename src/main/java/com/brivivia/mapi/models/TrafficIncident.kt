/*
 * Holds one reported incident at a latitude/longitude point as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, reporterId, type, lat, lon, createdAt and status lack defaults, so decoding fails when
 * any of them is absent, while every other field falls back to null; timestamps remain unparsed
 * strings.
 */
@Serializable
data class TrafficIncident(
    val id: String,
    val reporterId: String,
    val type: String,
    val lat: Double,
    val lon: Double,
    val heading: Double? = null,
    val description: String? = null,
    val severity: Double? = null,
    val confirmations: Double? = null,
    val reports: Double? = null,
    val thanksCount: Double? = null,
    val hazardSubtype: String? = null,
    val createdAt: String,
    val expiresAt: String? = null,
    val resolvedAt: String? = null,
    val status: String,
    val roadName: String? = null,
    val direction: String? = null,
    val geohash: String? = null
)
