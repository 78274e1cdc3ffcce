/*
 * Serializable payload with the same fields as ListUserPostsRequest plus an optional list of
 * Badge; user stays required as untyped JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListUserPostsWithMetaRequest(
    val badges : List<Badge>? = null,
    val groups: JsonElement? = null,
    val tags: List<String>? = null,
    val before: String? = null,
    val user: JsonElement,
)
