/*
 * Kotlinx-serializable record pairing a plugin id with settings held as an arbitrary JSON object.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetPluginSettingsResponse(
    val pluginId: String,
    val settings: JsonObject
)
