/*
 * Serializable request carrying optional session and channel ids plus a free-form JSON reason.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AuthorizeImageUploadRequest(
    val sessionId: String? = null,
    val channelId: String? = null,
    val reason: JsonElement?,
)
