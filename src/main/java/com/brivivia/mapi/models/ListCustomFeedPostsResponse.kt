/*
 * Serializable result carrying posts with badges, users, reactions, files and threads; each list
 * is null when its key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListCustomFeedPostsResponse(
    val badges: List<Badge>? = null,
    val posts: List<Post>? = null,
    val users: List<User>? = null,
    val reactions: List<Reaction>? = null,
    val files: List<FileDoc>? = null,
    val threads: List<Thread>? = null
)
