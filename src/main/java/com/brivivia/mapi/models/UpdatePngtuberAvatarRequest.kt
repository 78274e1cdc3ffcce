/*
 * Serializable payload that identifies an avatar by id, with an optional name and optional
 * free-form JSON settings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UpdatePngtuberAvatarRequest(
    val id: String,
    val name: String? = null,
    val settings: JsonObject? = null,
)
