/*
 * Serializable response that pairs a trip object with optimizedOrder, a list of integers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class OptimizedRouteResponse(
    val trip: OptimizedRouteResponseTrip,
    val optimizedOrder: List<Int>
)
