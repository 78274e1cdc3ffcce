package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response for a list of hot posts together with the related entity collections.
 * Every collection is optional.
 */
@Serializable
data class ListHotPostsResponse(
    val badges: List<Badge>? = null,
    val posts: List<Post>? = null,
    val users: List<User>? = null,
    val reactions: List<Reaction>? = null,
    val followers: List<String>? = null,
    val files: List<FileDoc>? = null,
    val threads: List<Thread>? = null
)
