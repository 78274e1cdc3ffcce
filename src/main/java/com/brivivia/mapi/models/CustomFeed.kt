/*
 * Models a custom feed record mapped to and from JSON by kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Defaulted fields may be absent from input; rules stays raw JSON.
 */
@Serializable
data class CustomFeed(
    val id: String,
    val creatorId: String,
    val name: String,
    val description: String? = null,
    val rules: JsonObject,
    val isPublic: Boolean? = null,
    val subscriberCount: Double? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
