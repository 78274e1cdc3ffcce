/*
 * Holds optional contour, style and metric values, serializable with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with missing keys still decodes.
 */
@Serializable
data class IsochroneResponseFeaturesItemProperties (
    val contour: Double? = null,
    val color: String? = null,
    val opacity: Double? = null,
    val fill: String? = null,
    val fillOpacity: Double? = null,
    val fillColor: String? = null,
    val metric: String? = null
)
