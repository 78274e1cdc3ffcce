/*
 * Status report record: id, stationId, userId and createdAt must be present on decode, while the
 * other fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EvChargerStatusReport(
    val id: String,
    val stationId: String,
    val userId: String,
    val availablePorts: Double? = null,
    val operationalStatus: String? = null,
    val notes: String? = null,
    val createdAt: String
)
