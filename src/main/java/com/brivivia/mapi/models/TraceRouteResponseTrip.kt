/*
 * Decodes a trip object with kotlinx.serialization; every field defaults to null, and locations,
 * legs and summary stay raw JsonObject trees.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TraceRouteResponseTrip(
    val locations: List<JsonObject>? = null,
    val legs: List<JsonObject>? = null,
    val summary: JsonObject? = null,
    val statusMessage: String? = null,
    val status: Int? = null,
    val units: String? = null,
)
