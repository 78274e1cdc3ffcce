/*
 * Serializable maneuver with type, instruction, distance and duration; none has a default, so
 * decoding needs every field.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteManeuver(
    val type: String,
    val instruction: String,
    val distance: Double,
    val duration: Double
)
