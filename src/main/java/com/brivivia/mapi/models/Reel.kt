/*
 * Describes a reel linked to a post and author, for kotlinx.serialization encoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Keys with null defaults may be missing when decoding; the others are required.
 */
@Serializable
data class Reel(
    val id: String,
    val postId: String,
    val authorId: String,
    val soundId: String? = null,
    val duration: Double? = null,
    val muxAssetId: String? = null,
    val muxPlaybackId: String? = null,
    val status: String,
    val viewCount: String? = null,
    val shareCount: String? = null,
    val created: String,
    val deleted: String? = null
)
