/*
 * Serializable reel entry: id, authorId, videoUrl and created are required, and the other fields
 * default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListReelsBySoundResponseReelsItem(
    val id: String,
    val authorId: String,
    val caption: String? = null,
    val videoUrl: String,
    val thumbnailUrl: String? = null,
    val viewCount: String? = null,
    val likeCount: String? = null,
    val created: String,
)
