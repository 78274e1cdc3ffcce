/*
 * Serializable role override for a voice channel; allow and deny stay untyped JSON objects and
 * default to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class VoiceChannelPermissionOverride(
    val id: String,
    val channelId: String,
    val roleId: String,
    val allow: JsonObject? = null,
    val deny: JsonObject? = null,
    val created: String
)
