/*
 * Serializable request holding a plugin identifier, storage key and JSON object value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SetPluginStorageRequest(
    val pluginId: String,
    val key: String,
    val value: JsonObject
)
