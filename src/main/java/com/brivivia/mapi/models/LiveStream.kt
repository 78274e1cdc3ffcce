/*
 * Holds one live stream record with Mux ingest and playback identifiers, status, viewer counts and
 * timestamps, ready for kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input and decode as null; id, userId, title,
 * status and created have no defaults, so decoding fails without them.
 */
@Serializable
data class LiveStream(
    val id: String,
    val userId: String,
    val channelId: String? = null,
    val title: String,
    val description: String? = null,
    val categoryId: String? = null,
    val thumbnailUrl: String? = null,
    val muxLiveInputId: String? = null,
    val muxStreamKey: String? = null,
    val muxPlaybackId: String? = null,
    val rtmpUrl: String? = null,
    val status: String,
    val viewerCount: Double? = null,
    val peakViewerCount: Double? = null,
    val chatRoomId: String? = null,
    val vodAssetId: String? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,
    val created: String,
    val updated: String? = null
)
