/*
 * Data holder for one stream clip, decoded or encoded with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * JSON must supply every field without a default, while missing URLs and counts decode as null.
 */
@Serializable
data class GetStreamClipResponse(
    val id: String,
    val streamId: String,
    val creatorId: String,
    val title: String,
    val startTime: Double,
    val endTime: Double,
    val duration: Double,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val status: String,
    val viewCount: String? = null,
    val shareCount: String? = null,
    val created: String
)
