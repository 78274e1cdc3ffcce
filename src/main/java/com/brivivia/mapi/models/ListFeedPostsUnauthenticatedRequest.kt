/*
 * Holds the optional filters, cursor and page size for listing feed posts; any field missing from
 * the input defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFeedPostsUnauthenticatedRequest(
    val groups: List<String>? = null,
    val authors: List<String>? = null,
    val tags: List<String>? = null,
    val before: String? = null,
    val count: Int? = null
)
