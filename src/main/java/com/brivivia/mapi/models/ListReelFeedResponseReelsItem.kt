/*
 * Holds one reel from a feed response for kotlinx.serialization, where any field that has a
 * default may be left out of the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, authorId, videoUrl and created are required, and the view, like and comment counts are
 * strings, not numbers.
 */
@Serializable
data class ListReelFeedResponseReelsItem(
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
    val created: String
)
