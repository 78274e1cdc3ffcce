/*
 * Kotlinx-serializable record carrying a plugin id and a key, both plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPluginStorageRequest(
    val pluginId: String,
    val key: String
)
