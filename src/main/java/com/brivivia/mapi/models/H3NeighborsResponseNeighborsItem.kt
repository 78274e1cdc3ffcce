/*
 * Serializable neighbor entry whose lat and lon fall back to null when missing from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3NeighborsResponseNeighborsItem(
    val h3Index: String,
    val distance: Int,
    val lat: Double? = null,
    val lon: Double? = null
)
