/*
 * Serializable cell entry whose index string is required, while coordinates and the containment
 * flag default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3CoverageResponseCellsItem(
    val h3Index: String,
    val lat: Double? = null,
    val lon: Double? = null,
    val contained: Boolean? = null
)
