/*
 * Serializable request pairing a coordinate with optional tuning values; each optional field
 * defaults to null, so callers set only what they need.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LocatePointRequest(
    val lat: Double,
    val lon: Double,
    val costing: String? = null,
    val heading: Double? = null,
    val headingTolerance: Double? = null,
    val nodeSnapTolerance: Double? = null,
    val streetSideTolerance: Double? = null,
    val minimumReachability: Int? = null,
    val radius: Int? = null
)
