/*
 * Serializable route request where only from and to must be given; every other option defaults to
 * null, so callers set just the ones they need.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitRouteRequest(
    val from: TransitRouteRequestFrom,
    val to: TransitRouteRequestTo,
    val dateTime: String? = null,
    val arriveBy: Boolean? = null,
    val modes: List<String>? = null,
    val maxWalkDistance: Double? = null,
    val walkSpeed: Double? = null,
    val numItineraries: Int? = null,
    val wheelchair: Boolean? = null
)
