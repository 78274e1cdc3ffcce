package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * One walking instruction of a leg; every field defaults to null.
 */
@Serializable
data class TransitRouteResponseItinerariesItemLegsItemStepsItem(
    val distance: Double? = null,
    val relativeDirection: String? = null,
    val absoluteDirection: String? = null,
    val streetName: String? = null
)
