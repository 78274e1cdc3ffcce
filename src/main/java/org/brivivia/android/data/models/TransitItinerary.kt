/*
 * Serializable trip: duration, start/end time strings, and a leg list that defaults to empty.
 */
package org.brivivia.android.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitItinerary(
    val duration: Double,
    val startTime: String,
    val endTime: String,
    val legs: List<TransitLeg> = emptyList()
)
