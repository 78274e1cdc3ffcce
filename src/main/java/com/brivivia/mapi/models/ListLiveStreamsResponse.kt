package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response model for listing live streams.
 * Contains an array of live stream metadata objects.
 */
@Serializable
data class ListLiveStreamsResponse(
    val streams: List<ListLiveStreamsResponseStreamsItem>,
    val nextCursor: String? = null
)
