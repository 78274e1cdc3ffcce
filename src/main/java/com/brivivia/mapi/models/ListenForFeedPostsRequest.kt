/*
 * Serializable feed request whose fields all default to null, with groups kept as raw JSON of any
 * shape.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListenForFeedPostsRequest(
    val groups: JsonElement? = null,
    val tags: List<String>? = null,
    val filter: String? = null,
    val before: Double? = null
)
