package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// MARK: - Live Streams

@Serializable
data class GetLiveStreamResponse(
    val id: String,
    val hostId: String,
    val title: String,
    val description: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val thumbnailUrl: String? = null,
    val playbackUrl: String? = null,
    val chatRoomId: String? = null,
    val viewerCount: Int? = null,
    val peakViewerCount: Int? = null,
    val status: String,
    val startedAt: String? = null,
    val endedAt: String? = null,
    val created: String
)
