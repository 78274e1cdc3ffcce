/*
 * Carries a post search query with optional paging and filter fields, serializable through
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only query is required; the other fields default to null.
 */
@Serializable
data class SearchPostsRequest(
    val query: String,
    val limit: Int? = null,
    val offset: Int? = null,
    val author: String? = null,
    val group: String? = null,
    val hashtag: String? = null,
    val before: String? = null,
    val after: String? = null,
)
