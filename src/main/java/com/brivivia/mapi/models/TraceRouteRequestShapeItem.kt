/*
 * One serializable shape point, with required lat and lon and optional time and accuracy that
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TraceRouteRequestShapeItem(
    val lat: Double,
    val lon: Double,
    val time: Int? = null,
    val accuracy: Double? = null
)
