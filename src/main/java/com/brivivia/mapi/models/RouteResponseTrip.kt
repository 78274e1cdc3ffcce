/*
 * Serializable trip record that keeps locations, legs and summary as raw JsonObject values, so
 * their inner fields are left for callers to read.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RouteResponseTrip(
    val locations: List<JsonObject>? = null,
    val legs: List<JsonObject>? = null,
    val summary: JsonObject? = null,
    val statusMessage: String? = null,
    val status: Int? = null,
    val units: String? = null,
    val language: String? = null
)
