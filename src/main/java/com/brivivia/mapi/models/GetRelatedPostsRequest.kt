/*
 * Serializable request for posts related to postId; limit and filter may be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRelatedPostsRequest(
    val postId: String,
    val limit: Int? = null,
    val mediaTypeFilter: String? = null,
)
