/*
 * Latitude/longitude pair; both values must be present when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HeightResponseShapeItem(
    val lat: Double,
    val lon: Double,
)
