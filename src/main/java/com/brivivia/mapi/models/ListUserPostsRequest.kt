/*
 * Serializable payload whose only required field is user, kept as raw JSON; groups, tags and
 * before default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListUserPostsRequest(
    val groups: JsonElement? = null,
    val tags: List<String>? = null,
    val before: String? = null,
    val user: JsonElement,
)
