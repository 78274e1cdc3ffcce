/*
 * A kotlinx-serializable record of one JSON object stored per plugin, user and key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Because updated defaults to null, decoding succeeds when that field is absent.
 */
@Serializable
data class PluginStorage(
    val pluginId: String,
    val userId: String,
    val key: String,
    val value: JsonObject,
    val created: String,
    val updated: String? = null
)
