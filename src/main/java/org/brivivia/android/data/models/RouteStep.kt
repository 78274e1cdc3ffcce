/*
 * Serializable route step that requires distance, duration and instruction, while name and
 * maneuverType default to null.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteStep(
    val distance: Double,
    val duration: Double,
    val instruction: String,
    val name: String? = null,
    val maneuverType: String? = null
)
