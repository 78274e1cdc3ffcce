/*
 * Holds one live stream's metadata, decoded by kotlinx.serialization from each element of a
 * listing's streams array.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from the input, while id, hostId, title and viewerCount
 * are required.
 */
@Serializable
data class ListLiveStreamsResponseStreamsItem(
    val id: String,
    val hostId: String,
    val title: String,
    val thumbnailUrl: String? = null,
    val viewerCount: Int,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val startedAt: String? = null
)
