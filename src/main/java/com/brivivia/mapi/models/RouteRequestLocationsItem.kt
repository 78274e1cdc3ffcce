/*
 * Holds one serializable location with required lat and lon and optional tuning fields that
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * On decoding, lat and lon must be present while absent optional fields stay null.
 */
@Serializable
data class RouteRequestLocationsItem(
    val lat: Double,
    val lon: Double,
    val type: String? =null,
    val heading: Double? = null,
    val headingTolerance: Double? = null,
    val street: String? = null,
    val nodeSnapTolerance: Double? = null,
    val streetSideTolerance: Double? = null,
    val minimumReachability: Double? = null,
    val radius: Double? = null,
    val preferredSide: String? = null
)
