package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The response type for the listMyBookmarks endpoint.
 */
@Serializable
data class ListMyBookmarksResponse(
    val posts: List<Post>,
    val hasMore: Boolean
)
