/*
 * One serializable feature: every field defaults to null when missing, and geometry and properties
 * stay untyped JSON objects.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class StructuredGeocodeResponseFeaturesItem(
    val id: String? = null,
    val type: String? = null,
    val geometry: JsonObject? = null,
    val properties: JsonObject? = null,
)
