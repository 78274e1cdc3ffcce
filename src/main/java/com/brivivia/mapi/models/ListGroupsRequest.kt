/*
 * Serializable request body; filter holds arbitrary JSON, and both fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListGroupsRequest(
    val filter: JsonElement? = null,
    val substring: String? = null,
)
