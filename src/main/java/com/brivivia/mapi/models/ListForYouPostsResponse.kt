/*
 * Serializable response: decoding fails without posts, while absent related lists and nextCursor
 * default to null.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class ListForYouPostsResponse(
    val posts: List<Post>,
    val users: List<User>? = null,
    val badges: List<Badge>? = null,
    val reactions: List<Reaction>? = null,
    val files: List<FileDoc>? = null,
    val followers: List<String>? = null,
    val nextCursor: String? = null
)
