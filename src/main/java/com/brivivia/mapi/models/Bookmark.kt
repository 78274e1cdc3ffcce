package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Bookmark represents a bookmarked post.
 */
@Serializable
data class Bookmark(
    val userId: String,
    val postId: String,
    val created: String
)
