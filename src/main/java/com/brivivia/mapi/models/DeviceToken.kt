package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Device token model.
 */
@Serializable
data class DeviceToken(
    val id: String,
    val userId: String,
    val token: String,
    val platform: JsonElement?,
    val deviceName: String? = null,
    val appVersion: String? = null,
    val endpoint: String? = null,
    val p256dh: String? = null,
    val auth: String? = null,
    val created: String,
    val lastUsed: String
)
