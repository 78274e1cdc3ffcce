/*
 * Serializable playlist record: id, owner, title, visibility and creation time are required, while
 * every other field defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Timestamps stay plain strings, so no date parsing happens here.
 */
@Serializable
data class Playlist(
    val id: String,
    val userId: String,
    val title: String,
    val description: String? = null,
    val visibility: String,
    val collaborative: Boolean? = null,
    val itemCount: Double? = null,
    val thumbnailUrl: String? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
)
