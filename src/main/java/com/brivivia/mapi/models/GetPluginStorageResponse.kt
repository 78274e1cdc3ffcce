/*
 * Kotlinx-serializable wrapper with one field holding a value as a JSON object.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetPluginStorageResponse(
    val value: JsonObject
)
