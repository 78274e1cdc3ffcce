/*
 * Serializable origin whose coordinates and index are all optional, each null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3IsochroneResponseOrigin(
    val lat: Double? = null,
    val lon: Double? = null,
    val h3Index: String? = null,
)
