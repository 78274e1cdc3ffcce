package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to unpin a post.
 * @param postId The ID of the post to unpin.
 * @param groupId Optional. The ID of the group the post is pinned in.
 */
@Serializable
data class UnpinPostRequest(
    val postId: String,
    val groupId: String? = null
)
