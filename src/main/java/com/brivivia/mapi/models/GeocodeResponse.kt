/*
 * Decodes a geocode reply: a required feature list plus an optional bounding box.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResponse(
    val features: List<GeocodeResponseFeaturesItem>,
    val bbox: List<Double>? = null
)
