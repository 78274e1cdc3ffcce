/*
 * Requires only the id; name, place type and icon default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSavedPlaceRequest(
    val id: String,
    val name: String? = null,
    val placeType: String? = null,
    val icon: String? = null
)
