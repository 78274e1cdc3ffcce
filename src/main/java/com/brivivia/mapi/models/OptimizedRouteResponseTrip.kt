/*
 * Serializable trip whose fields all default to null, so JSON lacking any key still decodes;
 * locations, legs and summary stay untyped JsonObject values.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class OptimizedRouteResponseTrip(
    val locations: List<JsonObject>? = null,
    val legs: List<JsonObject>? = null,
    val summary: JsonObject? = null,
    val statusMessage: String? = null,
    val status: Int? = null,
    val units: String? = null,
    val language: String? = null
)
