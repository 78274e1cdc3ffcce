/*
 * Serializable entry placing one post in a playlist at a Double position.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItem(
    val id: String,
    val playlistId: String,
    val postId: String,
    val position: Double,
    val addedBy: String,
    val created: String,
)
