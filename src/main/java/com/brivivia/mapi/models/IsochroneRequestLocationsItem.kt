/*
 * Serializable point whose latitude and longitude have no defaults, so decoding fails if either is
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneRequestLocationsItem(
    val lat: Double,
    val lon: Double,
)
