/*
 * Serializable route leg with distance, duration and its steps, which decode to an empty list when
 * absent.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteLeg(
    val distance: Double,
    val duration: Double,
    val steps: List<RouteStep> = emptyList()
)
