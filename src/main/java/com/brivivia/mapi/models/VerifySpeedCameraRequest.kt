/*
 * Serializable request naming a camera by numeric id and confirmation type; lat and lon may be
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VerifySpeedCameraRequest(
    val cameraId: Double,
    val confirmationType: String,
    val lat: Double? = null,
    val lon: Double? = null
)
