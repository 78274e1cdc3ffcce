/*
 * Serializable request holding playlist, item and post IDs, plus an integer position and a
 * fractional video time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePlaylistProgressRequest(
    val playlistId: String,
    val itemId: String,
    val postId: String,
    val position: Int,
    val videoTime: Double
)
