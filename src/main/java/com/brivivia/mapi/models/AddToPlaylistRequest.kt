/*
 * Serializable pair of playlist and post IDs; both fields are required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddToPlaylistRequest(
    val playlistId: String,
    val postId: String
)
