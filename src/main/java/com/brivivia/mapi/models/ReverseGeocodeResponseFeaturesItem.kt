/*
 * One feature of a reverse geocode reply, with every field nullable and geometry and properties
 * kept as untyped JSON objects.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ReverseGeocodeResponseFeaturesItem(
    val id: String? = null,
    val type: String? = null,
    val geometry: JsonObject? = null,
    val properties: JsonObject? = null
)
