/*
 * One serializable itinerary leg with mode, duration and distance, plus an optional route name and
 * endpoint stops that default to null.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitLeg(
    val mode: String,
    val duration: Double,
    val distance: Double,
    val routeName: String? = null,
    val from: TransitStop? = null,
    val to: TransitStop? = null
)
