/*
 * Serializable request body that describes a reported speed camera by its type and
 * latitude/longitude position.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only type, lat and lon must be supplied; every other field defaults to null.
 */
@Serializable
data class ReportSpeedCameraRequest(
    val type: String,
    val lat: Double,
    val lon: Double,
    val heading: Double? = null,
    val speedLimit: Double? = null,
    val speedLimitUnit: String? = null,
    val roadName: String? = null,
    val direction: String? = null,
)
