/*
 * Holds one reel's data as a kotlinx serializable class, where each optional field becomes null
 * when its key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Counts are kept as strings; id, authorId, videoUrl, created and status have no defaults, so
 * decoding fails when any is missing.
 */
@Serializable
data class GetReelResponse(
    val id: String,
    val authorId: String,
    val caption: String? = null,
    val videoUrl: String,
    val thumbnailUrl: String? = null,
    val duration: Int? = null,
    val soundId: String? = null,
    val soundName: String? = null,
    val viewCount: String? = null,
    val likeCount: String? = null,
    val commentCount: String? = null,
    val shareCount: String? = null,
    val hashtags: List<String>? = null,
    val created: String,
    val status: String,
)
