/*
 * Serializable request pairing a plugin identifier with its JSON settings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SetPluginSettingsRequest(
    val pluginId: String,
    val settings: JsonObject
)
