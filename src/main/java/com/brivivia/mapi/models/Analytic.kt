/*
 * Holds one analytics event as a serializable record with optional user, page and client fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Action may be any JSON value and data any JSON object, both left unparsed.
 */
@Serializable
data class Analytic(
    val id: String,
    val userId: String? = null,
    val action: JsonElement?,
    val url: String? = null,
    val component: String? = null,
    val data: JsonObject? = null,
    val userAgent: String? = null,
    val referrer: String? = null,
    val created: String,
    val syncedToPosthog: Boolean? = null
)
