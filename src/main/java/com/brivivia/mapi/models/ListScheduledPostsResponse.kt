/*
 * Serializable response pairing a list of Post values with a hasMore Boolean.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListScheduledPostsResponse(
    val posts: List<Post>,
    val hasMore: Boolean,
)
