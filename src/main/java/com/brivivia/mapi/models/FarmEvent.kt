/*
 * Holds one farm event as a serializable record, with start and end times kept as strings, while
 * the event type and the payload stay loosely typed JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class FarmEvent(
    val id: String,
    val eventType: JsonElement?,
    val farm: String? = null,
    val startedAt: String,
    val endsAt: String,
    val data: JsonObject? = null,
    val completed: Boolean? = null,
    val completedBy: String? = null,
    val completedAt: String? = null,
    val updated: String? = null
)
