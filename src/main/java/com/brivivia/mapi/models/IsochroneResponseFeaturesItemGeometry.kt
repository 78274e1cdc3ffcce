package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Coordinates is a flat number list, so nested coordinate arrays fail to decode.
 */
@Serializable
data class IsochroneResponseFeaturesItemGeometry(
    val type: String,
    val coordinates: List<Double>
)
