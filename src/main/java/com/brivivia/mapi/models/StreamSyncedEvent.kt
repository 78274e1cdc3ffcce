/*
 * Serializable event that carries a raw JSON object with a schema version and a sequence number.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class StreamSyncedEvent(
    val value: JsonObject,
    val schema_version: String,
    val sequence: Int
)
