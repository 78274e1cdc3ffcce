/*
 * Records one child activity; optional duration and free-form JSON details default to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ChildActivityLog(
    val id: String,
    val childId: String,
    val activityType: String,
    val duration: Double? = null,
    val details: JsonObject? = null,
    val created: String,
)
