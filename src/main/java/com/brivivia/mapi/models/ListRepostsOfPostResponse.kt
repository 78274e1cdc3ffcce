/*
 * Serializable response pairing a list of Post values with a hasMore flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRepostsOfPostResponse(
    val posts: List<Post>,
    val hasMore: Boolean,
)
