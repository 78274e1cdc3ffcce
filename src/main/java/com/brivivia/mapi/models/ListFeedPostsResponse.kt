/*
 * Serializable response with nullable lists of posts, users and files, each null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFeedPostsResponse(
    val posts: List<Post>? = null,
    val users: List<User>? = null,
    val files: List<FileDoc>? = null
) {
}
