/*
 * Serializable auto rule for moderation whose condition is kept as an undecoded JsonObject, while
 * createdBy and updated alone may be missing and decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ModerationAutoRule(
    val id: String,
    val name: String,
    val contentType: String,
    val condition: JsonObject,
    val action: String,
    val enabled: Boolean,
    val createdBy: String? = null,
    val created: String,
    val updated: String? = null
)
