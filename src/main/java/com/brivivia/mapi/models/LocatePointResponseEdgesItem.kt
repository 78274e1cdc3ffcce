/*
 * Serializable record for one entry of the edges list; the begin and end nodes are kept as untyped
 * JSON objects.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property defaults to null, so kotlinx.serialization decodes input that omits any key
 * without error.
 */
@Serializable
data class LocatePointResponseEdgesItem(
    val edgeId: String? = null,
    val correlatedLat: Double? = null,
    val correlatedLon: Double? = null,
    val sideOfStreet: String? = null,
    val percentAlong: Double? = null,
    val distance: Double? = null,
    val beginNode: JsonObject? = null,
    val endNode: JsonObject? = null,
    val names: List<String>? = null,
)
