/*
 * Serializable payload holding two required strings, a playlist identifier and an item identifier.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveFromPlaylistRequest(
    val playlistId: String,
    val itemId: String
)
