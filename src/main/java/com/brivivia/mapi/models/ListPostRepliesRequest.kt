/*
 * Serializable request with a required id; tags (a list of string lists) and before default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostRepliesRequest(
    val id: String,

    val tags: List<List<String>>? = null,

    val before: String? = null,
)
