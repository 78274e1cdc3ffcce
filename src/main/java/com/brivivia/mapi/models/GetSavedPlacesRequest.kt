/*
 * Serializable request model with one optional placeType string that defaults to null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSavedPlacesRequest(
    val placeType: String? = null,
)
