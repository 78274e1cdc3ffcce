/*
 * Serializable page of topic posts, with hasMore telling whether another page exists.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostsByTopicResponse(
    val posts: List<Post>,
    val hasMore: Boolean
)
