/*
 * Serializable reverse geocode reply holding only a required list of feature items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeocodeResponse(
    val features: List<ReverseGeocodeResponseFeaturesItem>
)
