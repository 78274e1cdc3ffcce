/*
 * Serializable request with a name and optional free-form JSON settings that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CreatePngtuberAvatarRequest(
    val name: String,
    val settings: JsonObject? = null,
)
