/*
 * Serializable cell entry: h3Index and reachable are required, while travel time, distance and
 * coordinates are null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3IsochroneResponseCellsItem(
    val h3Index: String,
    val travelTime: Double? = null,
    val distance: Double? = null,
    val reachable: Boolean,
    val lat: Double? = null,
    val lon: Double? = null,
)
