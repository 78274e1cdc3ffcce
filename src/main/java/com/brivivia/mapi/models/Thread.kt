/*
 * Serializable focus string with optional replyTo and raw JsonElement replies, both null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Thread(
    val focus: String,
    val replyTo: String? = null,
    val replies: List<JsonElement>? = null
)
