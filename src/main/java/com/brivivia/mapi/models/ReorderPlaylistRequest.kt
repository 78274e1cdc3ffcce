/*
 * Holds a playlist ID and a list of item IDs; serialization keeps the list's order.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReorderPlaylistRequest(
    val playlistId: String,
    val itemIds: List<String>
)
