/*
 * Serializable page of hashtag posts, with a flag saying whether more remain.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostsByHashtagResponse(
    val posts: List<Post>,
    val hasMore: Boolean
)
