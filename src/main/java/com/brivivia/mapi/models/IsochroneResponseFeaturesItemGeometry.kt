package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Coordinates are a list of [longitude, latitude] pairs.
 */
@Serializable
data class IsochroneResponseFeaturesItemGeometry(
    val type: String,
    val coordinates: List<List<Double>>
)
