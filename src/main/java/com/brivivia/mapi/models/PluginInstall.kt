/*
 * Holds one user's install of a plugin as a record for kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Settings and updated default to null, so input may omit them.
 */
@Serializable
data class PluginInstall(
    val userId: String,
    val pluginId: String,
    val settings: JsonObject? = null,
    val enabled: Boolean,
    val created: String,
    val updated: String? = null,
)
