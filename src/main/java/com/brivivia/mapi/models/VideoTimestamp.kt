package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A user's note at a position in a post's video.
 */
@Serializable
data class VideoTimestamp(
    val id: String,
    val postId: String,
    val userId: String,
    val timestamp: Double,
    val text: String,
    val likes: String? = null,
    val created: String
)
