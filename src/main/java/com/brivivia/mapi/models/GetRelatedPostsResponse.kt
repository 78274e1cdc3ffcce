/*
 * Serializable related-posts response; every list and the analysis status default to null, so
 * absent fields decode without error.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRelatedPostsResponse(
    val posts: List<Post>? = null,
    val users: List<User>? = null,
    val files: List<FileDoc>? = null,
    val badges: List<Badge>? = null,
    val similarities: List<GetRelatedPostsResponseSimilaritiesItem>? = null,
    val analysisStatus: String? = null,
)
