/*
 * Serializable request needing an id; tags and before may be omitted, defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForPostRepliesRequest(
    val id: String,
    val tags: List<String>? = null,
    val before: String? = null,
)
