/*
 * Serializable request whose fields all default to null; groups and authors stay raw JsonElement
 * values, so any JSON shape is accepted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListFeedPostsRequest(
    val badges: List<Badge>? = null,
    val groups: JsonElement? = null,
    val authors: JsonElement? = null,
    val tags: List<String>? = null,
    val before: String? = null,
    val count: Int? = null
) {
}
