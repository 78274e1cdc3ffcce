/*
 * Serializable device registration payload; platform takes any JSON value or null but has no
 * default, so it must be given.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class RegisterDeviceRequest(
    val token: String,
    val platform: JsonElement?,
    val deviceName: String? = null,
    val appVersion: String? = null,
)
