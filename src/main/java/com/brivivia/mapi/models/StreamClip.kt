/*
 * Holds one clip cut from a stream, with start and end times, optional Mux asset and playback ids,
 * and view and share counts kept as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing when kotlinx.serialization decodes a clip; all other
 * fields are required.
 */
@Serializable
data class StreamClip(
    val id: String,
    val streamId: String,
    val creatorId: String,
    val title: String,
    val startTime: Double,
    val endTime: Double,
    val duration: Double,
    val muxAssetId: String? = null,
    val muxPlaybackId: String? = null,
    val status: String,
    val viewCount: String? = null,
    val shareCount: String? = null,
    val thumbnailUrl: String? = null,
    val created: String,
    val deleted: String? = null,
)
