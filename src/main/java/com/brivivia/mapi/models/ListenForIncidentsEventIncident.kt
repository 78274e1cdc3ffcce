/*
 * Holds one incident from a listen-for-incidents event: its position, type, status and optional
 * details.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null and may be left out of the input; every other field must be
 * present for decoding to succeed.
 */
@Serializable
data class ListenForIncidentsEventIncident(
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
    val createdAt: String,
    val expiresAt: String? = null,
    val status: String,
    val roadName: String? = null,
    val direction: String? = null,
)
