/*
 * Serializable record of playback progress for one playlist item and post.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@Serializable
data class GetPlaylistProgressResponse(
    val playlistId: String,
    val itemId: String,
    val postId: String,
    val position: Int,
    val videoTime: Double,
    val updated: String
)
