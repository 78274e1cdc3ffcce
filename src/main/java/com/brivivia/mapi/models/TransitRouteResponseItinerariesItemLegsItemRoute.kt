package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The transit route a leg rides; every field defaults to null.
 */
@Serializable
data class TransitRouteResponseItinerariesItemLegsItemRoute(
    val id: String? = null,
    val shortName: String? = null,
    val longName: String? = null,
    val agencyName: String? = null,
    val color: String? = null,
    val textColor: String? = null
)
