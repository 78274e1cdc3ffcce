/*
 * Serializable record of a farm state keyed by id, where every other field defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Absent JSON keys decode to null, and bars and visualFx stay as untyped JSON objects.
 */
@Serializable
data class UserFarmState(
    val id: String,
    val bars: JsonObject? = null,
    val activeBarIndex: Double? = null,
    val selectedSlot: Double? = null,
    val zoom: Double? = null,
    val visualFx: JsonObject? = null,
    val created: String? = null,
    val updated: String? = null,
)
