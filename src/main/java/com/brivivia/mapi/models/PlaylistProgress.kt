/*
 * Serializable record of where a user stands in a playlist, down to the video time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistProgress(
    val userId: String,
    val playlistId: String,
    val itemId: String,
    val postId: String,
    val position: Double,
    val videoTime: Double,
    val updated: String,
)
